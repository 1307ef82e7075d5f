/*
 * Wraps a tutorial page layout, whose root is a RelativeLayout, with typed references to its
 * containers, a next button, a native-ad FrameLayout, a count LinearLayout, two text views and a
 * nested AdContentBinding for an included layout. Instances come from bind on an already inflated
 * view. bind checks ten IDs in order and builds the object only when all are found, so every field
 * is non-null afterwards. If a lookup fails, it throws and names the first missing ID.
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

public final class TutorialPageAltBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ConstraintLayout crMainView;

  /**
   * Holds a binding for the included layout rather than a view; it is built inside bind from the
   * view found under R.id.layouinclude.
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

  public TutorialPageAltBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addView, @NonNull AppCompatButton btnNext,
      @NonNull ConstraintLayout crMainView, @NonNull AdContentBinding layoutInclude,
      @NonNull FrameLayout layoutAdNative, @NonNull LinearLayout llViewCount,
      @NonNull RelativeLayout rlBottomView, @NonNull RelativeLayout rlImageView,
      @NonNull TextView txtSubTitle, @NonNull TextView txtTitle) {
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
  public static TutorialPageAltBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup. After a break it still names the first absent view: with
    // crMainView absent, addView and btnNext pass and id stays R.id.crMainView.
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
      // Fetched as plain View, so the include's root can be any view type; its own child views are
      // then bound by AdContentBinding.bind.
      View layouinclude = ViewBindings.findChildViewById(rootView, id);
      if (layouinclude == null) {
        break missingId;
      }
      // Runs after the null check, so AdContentBinding.bind always gets a non-null view, and
      // before the remaining lookups, so a failure there happens before layoutAdNative is checked.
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

      // Built only after all ten lookups pass. The RelativeLayout cast throws if the root has
      // another type.
      return new TutorialPageAltBinding((RelativeLayout) rootView, addView, btnNext, crMainView,
          layoutInclude, layoutAdNative, llViewCount, rlBottomView, rlImageView, txtSubTitle,
          txtTitle);
    }
    // Only reached through a break. It looks up the resource name of the failed ID and throws
    // NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
