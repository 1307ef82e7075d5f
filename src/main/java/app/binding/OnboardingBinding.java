/*
 * Binds a view containing a button, a ConstraintLayout, text views, layout containers and an ad
 * area with a nested include into final fields. No inflate method is shown here, so the caller
 * inflates the layout and passes its root to bind. bind looks up each child in a fixed order,
 * binds the include's contents through AdContentBinding.bind, and calls the constructor only after
 * all lookups succeed. Otherwise it throws a NullPointerException naming the first missing view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenmetor.happymoddance.R;

/**
 * Fields are fixed at construction; only instances from bind are guaranteed to hold views found
 * under rootView.
 */
public final class OnboardingBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addViewLayout;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ConstraintLayout crMainView;

  /**
   * Wraps the subtree under layouinclude; its views are resolved by AdContentBinding.bind, not
   * here.
   */
  @NonNull
  public final AdContentBinding includedLayout;

  @NonNull
  public final FrameLayout layoutAdNative;

  @NonNull
  public final LinearLayout llViewCount;

  @NonNull
  public final RelativeLayout rlBottomView;

  @NonNull
  public final RelativeLayout rlImageView;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Assigns the given references without checks or lookups; bind is the path that verifies them.
   */
  public OnboardingBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout addViewLayout,
      @NonNull AppCompatButton btnNext, @NonNull ConstraintLayout crMainView,
      @NonNull AdContentBinding includedLayout, @NonNull FrameLayout layoutAdNative,
      @NonNull LinearLayout llViewCount, @NonNull RelativeLayout rlBottomView,
      @NonNull RelativeLayout rlImageView, @NonNull TextView txtSubTitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.addViewLayout = addViewLayout;
    this.btnNext = btnNext;
    this.crMainView = crMainView;
    this.includedLayout = includedLayout;
    this.layoutAdNative = layoutAdNative;
    this.llViewCount = llViewCount;
    this.rlBottomView = rlBottomView;
    this.rlImageView = rlImageView;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  /**
   * The first absent id in this order is the one reported, even if later views are missing too. A
   * view with the right id but an incompatible class throws ClassCastException at its assignment.
   */
  @NonNull
  public static OnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup so it keeps the failing id; for example, if addView and
      // btnNext are found but crMainView is not, the block exits with id equal to R.id.crMainView.
      id = R.id.addView;
      RelativeLayout addViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (addViewLayout == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.crMainView;
      ConstraintLayout crMainView = ViewBindings.findChildViewById(rootView, id);
      if (crMainView == null) {
        break missingId;
      }

      // Only the include root's presence is checked here. The views inside it are handled by
      // AdContentBinding.bind, which gets the include root, not rootView.
      id = R.id.layouinclude;
      View layouinclude = ViewBindings.findChildViewById(rootView, id);
      if (layouinclude == null) {
        break missingId;
      }
      AdContentBinding includedLayout = AdContentBinding.bind(layouinclude);

      // Looked up only after AdContentBinding.bind returns, so an exception from that call stops
      // bind first.
      id = R.id.layoutAdNative;
      FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNative == null) {
        break missingId;
      }

      id = R.id.llViewCount;
      LinearLayout llViewCount = ViewBindings.findChildViewById(rootView, id);
      if (llViewCount == null) {
        break missingId;
      }

      id = R.id.rlBottomView;
      RelativeLayout rlBottomView = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomView == null) {
        break missingId;
      }

      id = R.id.rlImageView;
      RelativeLayout rlImageView = ViewBindings.findChildViewById(rootView, id);
      if (rlImageView == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root and runs only after all children are found.
      return new OnboardingBinding((RelativeLayout) rootView, addViewLayout, btnNext, crMainView,
          includedLayout, layoutAdNative, llViewCount, rlBottomView, rlImageView, txtSubTitle,
          txtTitle);
    }
    // getResourceName turns the id kept from the failed lookup into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the view passed to bind, typed as RelativeLayout.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
