/*
 * Binds a view holding an ImageView, a RadioButton and a TextView into final fields. No inflate
 * method is shown here, so the caller inflates the layout and passes its root to bind. bind finds
 * the three children in order and throws a NullPointerException naming the first absent id. The
 * root must be a RelativeLayout for the cast that builds the result.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zenmetor.happymoddance.R;

public final class LanguageItemBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFlagImage;

  @NonNull
  public final RadioButton rdbLanguage;

  @NonNull
  public final TextView tvLanguageName;

  public LanguageItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFlagImage,
      @NonNull RadioButton rdbLanguage, @NonNull TextView tvLanguageName) {
    this.rootView = rootView;
    this.imgFlagImage = imgFlagImage;
    this.rdbLanguage = rdbLanguage;
    this.tvLanguageName = tvLanguageName;
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imgFlagImage;
      ImageView imgFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (imgFlagImage == null) {
        break missingId;
      }

      id = R.id.rdbLanguage;
      RadioButton rdbLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rdbLanguage == null) {
        break missingId;
      }

      id = R.id.tvLanguageName;
      TextView tvLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      // The cast and the constructor run only after all three lookups succeed, so a wrong root
      // type shows up only when every child is present.
      return new LanguageItemBinding((RelativeLayout) rootView, imgFlagImage, rdbLanguage,
          tvLanguageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
