/*
 * Binds item_pet to its picture and its picked mark. There is no inflate, so the caller inflates
 * the row and passes its root to bind. bind finds petImage and then selectedIndicator, and throws
 * a NullPointerException naming the first one absent. The public constructor wraps views the
 * caller already has, without any check.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.zenmetor.happymoddance.R;

/**
 * Views of item_pet: one pet picture and its picked mark.
 */
public final class PetItemBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView petImage;

  @NonNull
  public final ImageView selectedIndicator;

  public PetItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView petImage,
      @NonNull ImageView selectedIndicator) {
    this.rootView = rootView;
    this.petImage = petImage;
    this.selectedIndicator = selectedIndicator;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PetItemBinding bind(@NonNull View rootView) {
    // Holds the id in progress, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.petImage;
      ImageView petImage = ViewBindings.findChildViewById(rootView, id);
      if (petImage == null) {
        break missingId;
      }

      id = R.id.selectedIndicator;
      ImageView selectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndicator == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new PetItemBinding((RelativeLayout) rootView, petImage, selectedIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
