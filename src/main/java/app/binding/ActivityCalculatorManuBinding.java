/*
 * Binds the views of the activity_calculator_manu layout to typed fields, either by inflating the
 * layout or by wrapping a root that is already inflated. Both inflate overloads end in bind, which
 * finds each required child by ID in a fixed order and wraps the included ad layout in an
 * AdContentBinding. Only after every lookup succeeds does it build the holder. The first lookup
 * that returns null stops the chain and becomes a NullPointerException carrying that ID's resource
 * name, so no holder is built with a missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;


import androidx.viewbinding.ViewBindings;

import com.zenmetor.happymoddance.R;

/**
 * Holds final references to the root RelativeLayout, ten child views and one nested
 * AdContentBinding; bind creates instances, either when called directly or through inflate.
 */
public final class ActivityCalculatorManuBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addView;

  @NonNull
  public final AppCompatButton btnAdvanceCalculator;

  @NonNull
  public final AppCompatButton btnBasicCalculator;

  @NonNull
  public final AppCompatButton btnNormalCalculator;

  @NonNull
  public final ImageView imgAdvanceCalculator;

  @NonNull
  public final ImageView imgBasicCalculator;

  @NonNull
  public final ImageView imgNormalCalculator;

  @NonNull
  public final ImageView ivBack;

  /**
   * bind looks this up under the layout ID layouinclude, not under an ID matching the field name,
   * so renaming the field leaves the lookup unchanged.
   */
  @NonNull
  public final AdContentBinding nativeAd;

  @NonNull
  public final FrameLayout layoutAdNative;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Stores the references as given and checks nothing; only bind verifies that each view was
   * actually found.
   */
  public ActivityCalculatorManuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addView, @NonNull AppCompatButton btnAdvanceCalculator,
      @NonNull AppCompatButton btnBasicCalculator, @NonNull AppCompatButton btnNormalCalculator,
      @NonNull ImageView imgAdvanceCalculator, @NonNull ImageView imgBasicCalculator,
      @NonNull ImageView imgNormalCalculator, @NonNull ImageView ivBack,
      @NonNull AdContentBinding nativeAd, @NonNull FrameLayout layoutAdNative,
      @NonNull RelativeLayout rlHeader) {
    this.rootView = rootView;
    this.addView = addView;
    this.btnAdvanceCalculator = btnAdvanceCalculator;
    this.btnBasicCalculator = btnBasicCalculator;
    this.btnNormalCalculator = btnNormalCalculator;
    this.imgAdvanceCalculator = imgAdvanceCalculator;
    this.imgBasicCalculator = imgBasicCalculator;
    this.imgNormalCalculator = imgNormalCalculator;
    this.ivBack = ivBack;
    this.nativeAd = nativeAd;
    this.layoutAdNative = layoutAdNative;
    this.rlHeader = rlHeader;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalculatorManuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculatorManuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and attaching is done by hand below, so the returned root is
    // the inflated view itself; passing parent still lets LayoutInflater give the root layout
    // params suited to that parent.
    View root = inflater.inflate(R.layout.activity_calculator_manu, parent, false);
    // A true flag needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalculatorManuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and only a run in
    // which every lookup succeeds reaches the return inside it.
    missingId: {
      id = R.id.addView;
      RelativeLayout addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.btnAdvanceCalculator;
      AppCompatButton btnAdvanceCalculator = ViewBindings.findChildViewById(rootView, id);
      if (btnAdvanceCalculator == null) {
        break missingId;
      }

      id = R.id.btnBasicCalculator;
      AppCompatButton btnBasicCalculator = ViewBindings.findChildViewById(rootView, id);
      if (btnBasicCalculator == null) {
        break missingId;
      }

      id = R.id.btnNormalCalculator;
      AppCompatButton btnNormalCalculator = ViewBindings.findChildViewById(rootView, id);
      if (btnNormalCalculator == null) {
        break missingId;
      }

      id = R.id.imgAdvanceCalculator;
      ImageView imgAdvanceCalculator = ViewBindings.findChildViewById(rootView, id);
      if (imgAdvanceCalculator == null) {
        break missingId;
      }

      id = R.id.imgBasicCalculator;
      ImageView imgBasicCalculator = ViewBindings.findChildViewById(rootView, id);
      if (imgBasicCalculator == null) {
        break missingId;
      }

      id = R.id.imgNormalCalculator;
      ImageView imgNormalCalculator = ViewBindings.findChildViewById(rootView, id);
      if (imgNormalCalculator == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The included ad layout is fetched as a plain View because it is passed to
      // AdContentBinding.bind rather than stored directly.
      id = R.id.layouinclude;
      View layouinclude = ViewBindings.findChildViewById(rootView, id);
      if (layouinclude == null) {
        break missingId;
      }
      AdContentBinding nativeAd = AdContentBinding.bind(layouinclude);

      id = R.id.layoutAdNative;
      FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNative == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, and a root of another type fails with
      // ClassCastException even after every lookup has passed.
      return new ActivityCalculatorManuBinding((RelativeLayout) rootView, addView,
          btnAdvanceCalculator, btnBasicCalculator, btnNormalCalculator, imgAdvanceCalculator,
          imgBasicCalculator, imgNormalCalculator, ivBack, nativeAd, layoutAdNative, rlHeader);
    }
    // Example: if addView and btnAdvanceCalculator are found but btnBasicCalculator is not, id
    // still holds R.id.btnBasicCalculator, and the message ends with its full name in the
    // package:id/btnBasicCalculator form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
