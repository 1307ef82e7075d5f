/*
 * Finds a FrameLayout and a nested ad layout under the RelativeLayout root of
 * activity_pro_dress_spin and keeps them with that root. Both inflate overloads end in bind. bind
 * looks the two ids up in turn and either builds the binding or throws, naming the first id it
 * could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.binding.AdContentBinding;

import com.zenmetor.happymoddance.R;

/**
 * Holds the views of the character spin screen that ProDressLuckeySpinActivity reaches through the binding. Its layout is
 * activity_pro_dress_spin: activity_luckey_spin belongs to app.binding.ActivityLuckeyWheelBinding and holds another wheel.
 */
public final class ActivityLuckeySpinBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final AdContentBinding nativeAdLoading;

  /**
   * Private, so every instance comes from bind, with all three views already checked for presence.
   */
  private ActivityLuckeySpinBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout nativeAdContainer,
      @NonNull AdContentBinding nativeAdLoading) {
    this.rootView = rootView;
    this.nativeAdContainer = nativeAdContainer;
    this.nativeAdLoading = nativeAdLoading;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckeySpinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckeySpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so bind sees it before it joins a parent. The
    // parent is still passed so the root gets layout params that suit that parent.
    View root = inflater.inflate(R.layout.activity_pro_dress_spin, parent, false);
    if (attachToParent) {
      // The root is added only on request, so a caller can add it later itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckeySpinBinding bind(@NonNull View rootView) {
    // id names the first view that is missing when a break leaves the block.
    int id;
    missingId: {
      id = R.id.nativeAdContainer;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.nativeAdLoading;
      View nativeAdLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLoadingView == null) {
        break missingId;
      }
      // The nested view is wrapped only after both lookups succeed, so a missing container never
      // reaches AdContentBinding.bind.
      AdContentBinding nativeAdLoading = AdContentBinding.bind(nativeAdLoadingView);

      // The cast requires the root to be a RelativeLayout. Any other root type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityLuckeySpinBinding((RelativeLayout) rootView, nativeAdContainer, nativeAdLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
