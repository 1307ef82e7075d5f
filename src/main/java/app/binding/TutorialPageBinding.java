/*
 * Wraps a tutorial page layout with a RelativeLayout root. It holds typed references to its layout
 * containers, a next button, an ad FrameLayout, a count LinearLayout, a title and subtitle, and an
 * AdContentBinding for an included layout. bind is the only way to build one: it checks ten child
 * IDs in a fixed order and creates the object only when all are present. Otherwise it throws an
 * exception that names the first absent ID.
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

public final class TutorialPageBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ConstraintLayout crMainView;

  /**
   * Not a view but a nested binding, made in bind by passing the view under R.id.layouinclude to
   * AdContentBinding.bind.
   */
  @NonNull
  public final AdContentBinding layoutInclude;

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

  public TutorialPageBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout addView,
      @NonNull AppCompatButton btnNext, @NonNull ConstraintLayout crMainView,
      @NonNull AdContentBinding layoutInclude, @NonNull FrameLayout layoutAdNative,
      @NonNull LinearLayout llViewCount, @NonNull RelativeLayout rlBottomView,
      @NonNull RelativeLayout rlImageView, @NonNull TextView txtSubTitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.addView = addView;
    this.btnNext = btnNext;
    this.crMainView = crMainView;
    this.layoutInclude = layoutInclude;
    this.layoutAdNative = layoutAdNative;
    this.llViewCount = llViewCount;
    this.rlBottomView = rlBottomView;
    this.rlImageView = rlImageView;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialPageBinding bind(@NonNull View rootView) {
    // Tracks the ID being checked, so a break leaves it pointing at the missing view: if txtTitle
    // alone is absent, nine lookups pass and id stays R.id.txtTitle.
    int id;
    missingId: {
      id = R.id.addView;
      RelativeLayout addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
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

      id = R.id.layouinclude;
      // Looked up as plain View, so no type is imposed on the include's root; the typed access to
      // its children comes from the AdContentBinding built below.
      View layouinclude = ViewBindings.findChildViewById(rootView, id);
      if (layouinclude == null) {
        break missingId;
      }
      // Called only after the null check, so it always receives a found view. Because it runs
      // before the remaining lookups, any error it raises comes before layoutAdNative is checked.
      AdContentBinding layoutInclude = AdContentBinding.bind(layouinclude);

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

      // Runs only after all ten lookups succeed. rootView must be a RelativeLayout, or this cast
      // throws ClassCastException.
      return new TutorialPageBinding((RelativeLayout) rootView, addView, btnNext, crMainView,
          layoutInclude, layoutAdNative, llViewCount, rlBottomView, rlImageView, txtSubTitle,
          txtTitle);
    }
    // Turns the failed integer ID into its resource name so the exception message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
