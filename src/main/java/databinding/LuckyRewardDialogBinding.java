/*
 * Binds the reward dialog's seven required children to fields, checking them in declaration order:
 * the ad frame, the ad-loading include, the two texts, the image and the two buttons. Each lookup
 * sets id before searching, so when one comes back null the break leaves id on that view and the
 * code after the block throws with its resource name. Views found earlier in the walk are dropped
 * on failure. The instance is built only after every lookup succeeds, so a returned binding never
 * holds a null field.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import app.binding.AdContentBinding;

import com.zenmetor.happymoddance.R;

/**
 * Holds the views of lucky_reward_dialog, the prize dialog of the character, gun and pet spins. There is no inflate:
 * the caller inflates the layout and binds its root.
 */
public final class LuckyRewardDialogBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout nativeAdFrame;

  /**
   * Binding of the include found under R.id.adLoading, built by AdContentBinding.bind before the
   * remaining views are looked up.
   */
  @NonNull
  public final AdContentBinding adLoading;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final TextView tvRewardName;

  @NonNull
  public final ImageView ivPetImage;

  @NonNull
  public final Button btnWatchAd;

  @NonNull
  public final Button btnCollect;

  private LuckyRewardDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout nativeAdFrame,
      @NonNull AdContentBinding adLoading,
      @NonNull TextView tvRewardTitle,
      @NonNull TextView tvRewardName,
      @NonNull ImageView ivPetImage,
      @NonNull Button btnWatchAd,
      @NonNull Button btnCollect) {
    this.rootView = rootView;
    this.nativeAdFrame = nativeAdFrame;
    this.adLoading = adLoading;
    this.tvRewardTitle = tvRewardTitle;
    this.tvRewardName = tvRewardName;
    this.ivPetImage = ivPetImage;
    this.btnWatchAd = btnWatchAd;
    this.btnCollect = btnCollect;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckyRewardDialogBinding bind(@NonNull View rootView) {
    // id names the first view that is missing when a break leaves the block.
    int id;
    missingId: {
      id = R.id.nativeAdFrame;
      FrameLayout nativeAdFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrame == null) {
        break missingId;
      }

      id = R.id.adLoading;
      View adLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (adLoadingView == null) {
        break missingId;
      }
      // Binding the include here means a problem inside it surfaces before tvRewardTitle and the
      // later views are searched for.
      AdContentBinding adLoading = AdContentBinding.bind(adLoadingView);

      id = R.id.tvRewardTitle;
      TextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      id = R.id.tvRewardName;
      TextView tvRewardName = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardName == null) {
        break missingId;
      }

      id = R.id.ivPetImage;
      // The result is assigned to an ImageView, so the view under this id must be an ImageView or
      // a subclass, or ClassCastException is thrown.
      ImageView ivPetImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPetImage == null) {
        break missingId;
      }

      id = R.id.btnWatchAd;
      Button btnWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAd == null) {
        break missingId;
      }

      id = R.id.btnCollect;
      Button btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the dialog layout's root to be a LinearLayout.
      return new LuckyRewardDialogBinding((LinearLayout) rootView, nativeAdFrame, adLoading, tvRewardTitle, tvRewardName, ivPetImage, btnWatchAd, btnCollect);
    }
    // For example, if tvRewardName is absent the walk stops at that lookup with id equal to
    // R.id.tvRewardName, so this line yields that view's full resource name and the message ends
    // with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
