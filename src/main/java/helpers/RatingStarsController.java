/*
 * Keeps its own copy of a list of star ImageViews and sets their selected state and their
 * visibility together.
 */
package helpers;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives a row of rating stars, listed from the first to the last. A star shows as filled while it
 * is selected.
 */
public class RatingStarsController {
    private final List<ImageView> stars = new ArrayList<>();

    public void setStarViews(List<ImageView> starViews) {
        // Clearing first replaces any earlier row, so calling this twice does not mix two sets of
        // stars.
        stars.clear();
        stars.addAll(starViews);
    }

    /** Fills the stars up to and including the given index (0 is the first star) and empties the rest. */
    public void selectStars(int index) {
        for (int i = 0; i < stars.size(); i++) {
            // For index 2 with five stars, stars 0 to 2 are selected and stars 3 and 4 are not; a
            // negative index clears all, and an index past the end selects all.
            stars.get(i).setSelected(i <= index);
        }
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        // INVISIBLE keeps the stars' space in the layout, so hiding them does not shift
        // neighbouring views.
        setVisibility(View.INVISIBLE);
    }

    private void setVisibility(int visibility) {
        for (ImageView star : stars) {
            star.setVisibility(visibility);
        }
    }
}
