/*
 * Gives typed access to the two needed views of activity_diamond_spin: an ad container and a
 * nested ad binding. inflate builds the layout and calls bind, which looks both up, wraps the
 * second in AdContentBinding and returns the binding or throws naming the missing id.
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
 * Holds the views of the activity_diamond_spin layout that DiamondSpinActivity reaches through the binding.
 */
public final class ActivityDiamondSpinBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AdContentBinding adLayout;

  /**
   * Private, so every instance comes from bind, after its lookups have succeeded.
   */
  private ActivityDiamondSpinBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer,
      @NonNull AdContentBinding adLayout) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adLayout = adLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiamondSpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiamondSpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; with attachToParent true parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_diamond_spin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiamondSpinBinding bind(@NonNull View rootView) {
    // id names the first view that is missing when a break leaves the block.
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adLayout;
      View adLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutView == null) {
        break missingId;
      }
      // Reached only when the child exists, so the nested binding is never built on null.
      AdContentBinding adLayout = AdContentBinding.bind(adLayoutView);

      // The root is cast to RelativeLayout here, so a layout with another top element throws
      // ClassCastException.
      return new ActivityDiamondSpinBinding((RelativeLayout) rootView, adContainer, adLayout);
    }
    // If both views were missing, only adContainer is named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
