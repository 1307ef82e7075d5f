/*
 * Binds the views of the activity_luckey_spin layout to typed fields, among them a LuckyWheelView,
 * a Button and a reward TextView. inflate creates that layout and hands the root to bind. bind
 * casts the root first, then looks up each required child ID in order and throws on the first one
 * absent. The layouinclude child is bound through AdContentBinding.bind. rootView and
 * rootContainer end up as the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.luckyWeelClass.LuckyWheelView;

public final class ActivityLuckeyWheelBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Alias of rootView, set from the same cast in bind.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RelativeLayout addViewLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView diamondImage;

  @NonNull
  public final AdContentBinding adContent;

  @NonNull
  public final FrameLayout adNativeContainer;

  /**
   * Custom view type; if the view under R.id.luckyWheel is of another class, the assignment in
   * bind fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final LuckyWheelView luckyWheelView;

  @NonNull
  public final Button playButton;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView rewardCollectionText;

  public ActivityLuckeyWheelBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootContainer, @NonNull RelativeLayout addViewLayout,
      @NonNull ImageView backImage, @NonNull ImageView diamondImage,
      @NonNull AdContentBinding adContent, @NonNull FrameLayout adNativeContainer,
      @NonNull LuckyWheelView luckyWheelView, @NonNull Button playButton,
      @NonNull RelativeLayout headerLayout, @NonNull TextView rewardCollectionText) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.addViewLayout = addViewLayout;
    this.backImage = backImage;
    this.diamondImage = diamondImage;
    this.adContent = adContent;
    this.adNativeContainer = adNativeContainer;
    this.luckyWheelView = luckyWheelView;
    this.playButton = playButton;
    this.headerLayout = headerLayout;
    this.rewardCollectionText = rewardCollectionText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckeyWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckeyWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource named here differs from the class name, and this is the only place the
    // layout is chosen. Attaching is done by hand below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_luckey_spin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckeyWheelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any ID is checked, unlike a missing child, which yields the
      // message after the block.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.addView;
      RelativeLayout addViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (addViewLayout == null) {
        break missingId;
      }

      // Each lookup runs only if the earlier ones succeeded, and id always holds the ID of the
      // latest lookup.
      id = R.id.ivBack;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ivDiamond;
      ImageView diamondImage = ViewBindings.findChildViewById(rootView, id);
      if (diamondImage == null) {
        break missingId;
      }

      id = R.id.layouinclude;
      View layouinclude = ViewBindings.findChildViewById(rootView, id);
      if (layouinclude == null) {
        break missingId;
      }
      AdContentBinding adContent = AdContentBinding.bind(layouinclude);

      id = R.id.layoutAdNative;
      FrameLayout adNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (adNativeContainer == null) {
        break missingId;
      }

      id = R.id.luckyWheel;
      LuckyWheelView luckyWheelView = ViewBindings.findChildViewById(rootView, id);
      if (luckyWheelView == null) {
        break missingId;
      }

      id = R.id.play;
      Button playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.tvRwCollection;
      TextView rewardCollectionText = ViewBindings.findChildViewById(rootView, id);
      if (rewardCollectionText == null) {
        break missingId;
      }

      return new ActivityLuckeyWheelBinding((RelativeLayout) rootView, rootContainer,
          addViewLayout, backImage, diamondImage, adContent, adNativeContainer, luckyWheelView,
          playButton, headerLayout, rewardCollectionText);
    }
    // Reached only through a break; id names the first child that was not found, turned into a
    // readable resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
