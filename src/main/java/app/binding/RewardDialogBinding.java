/*
 * Gives typed access to the views of a reward dialog layout: a claim button, close and diamond
 * icons, and three text views. There is no inflate method, so callers inflate the layout
 * themselves and pass its root to bind, which must be a ConstraintLayout. bind looks up the six
 * required children in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. A binding returned by bind therefore has all six views set.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenmetor.happymoddance.R;

public final class RewardDialogBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button claimButton;

  @NonNull
  public final TextView congratulationsText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView diamondIcon;

  @NonNull
  public final TextView rewardText;

  /**
   * Comes from the id tvReword, while rewardText comes from tvReWordText; the two ids differ in
   * letter case and a suffix, so check which one the layout uses before editing.
   */
  @NonNull
  public final TextView rewardCountText;

  public RewardDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button claimButton,
      @NonNull ImageView closeIcon, @NonNull ImageView diamondIcon,
      @NonNull TextView congratulationsText, @NonNull TextView rewardText,
      @NonNull TextView rewardCountText) {
    this.rootView = rootView;
    this.claimButton = claimButton;
    this.congratulationsText = congratulationsText;
    this.closeIcon = closeIcon;
    this.diamondIcon = diamondIcon;
    this.rewardText = rewardText;
    this.rewardCountText = rewardCountText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If ivDiamond is missing, btnClime and ivClose are found first, id is left as ivDiamond, and
    // the message below names it.
    missingId: {
      id = R.id.btnClime;
      Button claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ivDiamond;
      ImageView diamondIcon = ViewBindings.findChildViewById(rootView, id);
      if (diamondIcon == null) {
        break missingId;
      }

      id = R.id.tvCongratulations;
      TextView congratulationsText = ViewBindings.findChildViewById(rootView, id);
      if (congratulationsText == null) {
        break missingId;
      }

      id = R.id.tvReWordText;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.tvReword;
      TextView rewardCountText = ViewBindings.findChildViewById(rootView, id);
      if (rewardCountText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new RewardDialogBinding((ConstraintLayout) rootView, claimButton, closeIcon,
          diamondIcon, congratulationsText, rewardText, rewardCountText);
    }
    // Turns the int id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
