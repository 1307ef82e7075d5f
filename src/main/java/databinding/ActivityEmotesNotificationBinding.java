/*
 * Binds the views of the notification screen by looking up eleven ids under a RelativeLayout root
 * and keeping typed references to them. inflate builds the layout and hands its root to bind. bind
 * fills an array in id order, stops at the first id it cannot find, and passes the array to the
 * constructor, which casts each slot by its position. The ids array and the constructor's indices
 * must stay in step. Slot 1 is the exception: it is never cast, because bind wraps it with
 * AdContentBinding.bind and passes the result as its own argument.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zenmetor.happymoddance.R;

import app.binding.AdContentBinding;
import readmore.ReadMoreTextView;

/**
 * Views of activity_emotes_notification, the screen that shows a pushed title, text, picture or
 * video, and audio with its seek bar.
 */
public final class ActivityEmotesNotificationBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final AdContentBinding adLayout;
    @NonNull
    public final LinearLayout audioLayout;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ReadMoreTextView descriptionText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout mediaContainer;
    @NonNull
    public final ImageView playPauseButton;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView titleText;

    /**
     * Reads views by index in the order of the ids array in bind. A slot that holds the wrong type
     * throws ClassCastException here, so reordering one side without the other breaks every later
     * slot.
     */
    private ActivityEmotesNotificationBinding(@NonNull RelativeLayout rootView, @NonNull View[] views,
            @NonNull AdContentBinding adLayout) {
        this.rootView = rootView;
        this.adContainer = (FrameLayout) views[0];
        // Slot 1 is not read here, because bind has already wrapped it and passes it in as
        // adLayout.
        this.adLayout = adLayout;
        this.audioLayout = (LinearLayout) views[2];
        this.closeButton = (ImageView) views[3];
        this.descriptionText = (ReadMoreTextView) views[4];
        this.imageView = (ImageView) views[5];
        this.mediaContainer = (RelativeLayout) views[6];
        this.playPauseButton = (ImageView) views[7];
        this.playerView = (PlayerView) views[8];
        this.seekBar = (SeekBar) views[9];
        this.titleText = (TextView) views[10];
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmotesNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not resolved against a
        // container. The root comes back unattached for the caller to place.
        return bind(inflater.inflate(R.layout.activity_emotes_notification, null, false));
    }

    @NonNull
    public static ActivityEmotesNotificationBinding bind(@NonNull View rootView) {
        // Index order is the contract with the constructor: adContainer is 0, layouinclude is 1
        // and tvTitle is 10.
        int[] ids = {R.id.adContainer, R.id.layouinclude, R.id.audioLayout, R.id.ivClose, R.id.tvDescription,
                R.id.ivImage, R.id.mediaContainer, R.id.ivPlayPause, R.id.playerView, R.id.seekBar, R.id.tvTitle};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches the root's descendants and not the root itself, so an id
            // set on the root would count as missing.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The loop throws at the first gap. If slots 3 and 7 are both absent, only the id at
            // index 3 is named.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // Runs only after all eleven lookups succeed. rootView must itself be a RelativeLayout, or
        // the cast throws ClassCastException instead of the missing-view error.
        return new ActivityEmotesNotificationBinding((RelativeLayout) rootView, views, AdContentBinding.bind(views[1]));
    }
}
