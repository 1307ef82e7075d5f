/*
 * Binds the gun_skin_spin layout to its ad container and the included ad view. inflate builds the
 * view tree without attaching it, adds it to the parent only when asked, and then hands the root
 * to bind. bind looks up each required child by id in a fixed order. The first child it cannot
 * find stops the lookup and becomes a NullPointerException naming that resource id, so a layout
 * edit that drops or renames a view fails at bind time rather than later at use.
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
 * Holds the views of the gun_skin_spin layout that GunSkinLuckeySpinActivity reaches through the binding.
 */
public final class GunSkinSpinBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Wraps the included view found under R.id.innerLayout; its own children are resolved by
   * AdContentBinding.bind, so a missing child there fails inside that call.
   */
  @NonNull
  public final AdContentBinding innerLayout;

  private GunSkinSpinBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer,
      @NonNull AdContentBinding innerLayout) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.innerLayout = innerLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GunSkinSpinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GunSkinSpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that inflate returns this layout's own root
    // rather than the parent; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.gun_skin_spin, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GunSkinSpinBinding bind(@NonNull View rootView) {
    // id names the first view that is missing when a break leaves the block.
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.innerLayout;
      View innerLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (innerLayoutView == null) {
        break missingId;
      }
      AdContentBinding innerLayout = AdContentBinding.bind(innerLayoutView);

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new GunSkinSpinBinding((RelativeLayout) rootView, adContainer, innerLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
