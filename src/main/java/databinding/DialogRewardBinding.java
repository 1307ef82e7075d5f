/*
 * Finds six views of the reward dialog under its LinearLayout root: a title, a watch-ad row,
 * points and message text, a cancel image and a watch-ad button. bind is the only way in. It looks
 * each id up in turn, throws naming the first absent one, and otherwise builds a binding whose
 * views are all present.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zenmetor.happymoddance.R;

/**
 * Holds the views of the dialog_reward layout. There is no inflate: the caller inflates the layout and binds its root.
 */
public final class DialogRewardBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout watchAdLayout;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final Button watchAdButton;

  /**
   * Private, so only bind constructs it, and only after every view has been found.
   */
  private DialogRewardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText,
      @NonNull LinearLayout watchAdLayout,
      @NonNull TextView pointsText,
      @NonNull TextView messageText,
      @NonNull ImageView cancelButton,
      @NonNull Button watchAdButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.watchAdLayout = watchAdLayout;
    this.pointsText = pointsText;
    this.messageText = messageText;
    this.cancelButton = cancelButton;
    this.watchAdButton = watchAdButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The caller must pass the already inflated root. Its descendants are searched, but the root
   * itself is never matched against these ids.
   */
  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    // id names the first view that is missing when a break leaves the block.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names when more than one view is
      // absent.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.watchAdLayout;
      // watchAdLayout and watchAdButton are separate required views. A layout with only one of
      // them still fails.
      LinearLayout watchAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (watchAdLayout == null) {
        break missingId;
      }

      id = R.id.pointsText;
      TextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.watchAdButton;
      Button watchAdButton = ViewBindings.findChildViewById(rootView, id);
      if (watchAdButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException even though
      // all six children were found.
      return new DialogRewardBinding((LinearLayout) rootView, titleText, watchAdLayout, pointsText, messageText, cancelButton, watchAdButton);
    }
    // Only a break gets here. The resource name is what appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
