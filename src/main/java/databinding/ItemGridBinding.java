/*
 * Binds item_grid to its two image views. There is no inflate, so the caller inflates the row and
 * passes its root. bind looks up itemImage and then selectedIndicator, and the first one absent
 * ends the block with a NullPointerException naming its id. The public constructor lets a caller
 * build the binding from views it already holds, skipping those checks.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.zenmetor.happymoddance.R;

/**
 * Views of item_grid: one picture of a new collection and its picked mark.
 */
public final class ItemGridBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ImageView selectedIndicator;

  public ItemGridBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemImage,
      @NonNull ImageView selectedIndicator) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.selectedIndicator = selectedIndicator;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the one that was
    // missing.
    int id;
    missingId: {
      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.selectedIndicator;
      ImageView selectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndicator == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new ItemGridBinding((RelativeLayout) rootView, itemImage, selectedIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
