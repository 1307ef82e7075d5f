/*
 * Binds the exit dialog's ConstraintLayout root and four children: a CustomBanner, cancel and
 * confirm buttons, and a title. bind, the only factory, looks the children up in order and throws
 * naming the first missing id. Otherwise it returns the finished binding.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.customAd.CustomBanner;

/**
 * Typed view references for exit_dialog. No inflate is offered, so the caller inflates the layout first.
 */
public final class ExitDialogBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomBanner adContainer;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so every instance comes from bind with four views already found.
   */
  private ExitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBanner adContainer,
      @NonNull AppCompatButton cancelButton,
      @NonNull AppCompatButton confirmButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Takes a root the caller has already inflated. Only its descendants are searched, and the root
   * must be a ConstraintLayout.
   */
  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // A break carries the id of the first view not found.
    int id;
    missingId: {
      id = R.id.adContainer;
      CustomBanner adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The field is cancelButton, but the layout id is btnCancel, so renaming one does not rename
      // the other.
      id = R.id.btnCancel;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Likewise the id btnConfirm fills confirmButton, and tvTitle later fills titleText.
      id = R.id.btnConfirm;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ExitDialogBinding((ConstraintLayout) rootView, adContainer, cancelButton, confirmButton, titleText);
    }
    // Turns the stored id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
