/*
 * Gives typed access to the views of activity_control_sensitivity. The inflate methods build the
 * layout and pass its root to bind, which looks up every required child in order, wraps the
 * nativeAdLayout child in its own AdContentBinding, and returns a binding only when all are found;
 * otherwise it throws naming the first id that failed. The root must be a RelativeLayout, as bind
 * casts it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import app.binding.AdContentBinding;
import com.zenmetor.happymoddance.R;

/**
 * Views of activity_control_sensitivity: the list of players and the native ad slot.
 */
public final class ActivityControlSensitivityBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * A nested binding rather than a View, built in bind from the child found under nativeAdLayout.
   */
  @NonNull
  public final AdContentBinding nativeAdLayout;

  @NonNull
  public final RecyclerView rvControlSensitivity;

  public ActivityControlSensitivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack,
      @NonNull FrameLayout adContainer,
      @NonNull AdContentBinding nativeAdLayout,
      @NonNull RecyclerView rvControlSensitivity) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.adContainer = adContainer;
    this.nativeAdLayout = nativeAdLayout;
    this.rvControlSensitivity = rvControlSensitivity;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityControlSensitivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters in the root tag have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlSensitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added by hand afterwards, so when attachToParent is
    // true parent must not be null.
    View root = inflater.inflate(R.layout.activity_control_sensitivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityControlSensitivityBinding bind(@NonNull View rootView) {
    // Set right before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      View nativeAdLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayoutView == null) {
        break missingId;
      }
      // Only reached once the child exists, so the nested binding never gets a null view.
      AdContentBinding nativeAdLayout = AdContentBinding.bind(nativeAdLayoutView);

      id = R.id.rvControlSensitivity;
      RecyclerView rvControlSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (rvControlSensitivity == null) {
        break missingId;
      }

      return new ActivityControlSensitivityBinding((RelativeLayout) rootView, btnBack, adContainer, nativeAdLayout, rvControlSensitivity);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
