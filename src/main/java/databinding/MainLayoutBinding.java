/*
 * Binds the main_layout screen to its native ad frame and the included ad-loading view. inflate
 * produces the root detached, adds it to the parent only on request, and then calls bind. bind
 * looks up nativeAdFrame and then adLoading, and either one missing ends the lookup with a
 * NullPointerException naming its resource id. The include's own children are checked by
 * AdContentBinding.bind before the binding is built.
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
 * Holds the views of the main_layout layout, the pet spin screen, that PetSkinLuckeySpinActivity reaches through the binding.
 */
public final class MainLayoutBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout nativeAdFrame;

  /**
   * Wraps the include under R.id.adLoading as its own binding rather than a plain View.
   */
  @NonNull
  public final AdContentBinding adLoading;

  private MainLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout nativeAdFrame,
      @NonNull AdContentBinding adLoading) {
    this.rootView = rootView;
    this.nativeAdFrame = nativeAdFrame;
    this.adLoading = adLoading;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value this layout's root; attaching,
    // when asked, happens just below.
    View root = inflater.inflate(R.layout.main_layout, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutBinding bind(@NonNull View rootView) {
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
      AdContentBinding adLoading = AdContentBinding.bind(adLoadingView);

      // The root is cast to RelativeLayout, so the layout must keep a RelativeLayout at its top.
      return new MainLayoutBinding((RelativeLayout) rootView, nativeAdFrame, adLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
