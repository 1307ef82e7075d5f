/*
 * Gives typed access to the views of a dialog layout with yes and no buttons, two LinearLayouts
 * and a title text. Only bind is provided, so the caller must inflate the layout and pass its
 * root, which must be a ConstraintLayout. bind finds the five required children in order and
 * throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenmetor.happymoddance.R;

public final class ExitDialogBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final LinearLayout exitsLayout;

  @NonNull
  public final AppCompatButton noButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatButton yesButton;

  /**
   * The buttons come first in the parameter list, while the fields list the layouts first;
   * arguments go by position.
   */
  public ExitDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton noButton,
      @NonNull AppCompatButton yesButton, @NonNull LinearLayout controlLayout,
      @NonNull LinearLayout exitsLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.controlLayout = controlLayout;
    this.exitsLayout = exitsLayout;
    this.noButton = noButton;
    this.titleText = titleText;
    this.yesButton = yesButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup jumps out of this block to the throw, so the return below is reached only
    // when all five views are found.
    missingId: {
      id = R.id.btnNo;
      AppCompatButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.btnYes;
      AppCompatButton yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      id = R.id.lltControl;
      LinearLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.lltExits;
      LinearLayout exitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitsLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ExitDialogBinding((ConstraintLayout) rootView, noButton, yesButton, controlLayout,
          exitsLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
