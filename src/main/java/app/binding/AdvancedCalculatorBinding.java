/*
 * Gives typed access to the views of the activity_advanced_calculator layout, so callers do not
 * need their own findViewById calls. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up twelve required descendants in a fixed order: eleven plain views,
 * plus one included layout that it wraps in an AdContentBinding. It then passes them to the
 * constructor, with the root cast to ConstraintLayout. All fields are final and are set once, so a
 * binding keeps pointing at the views it was built from even if the tree changes later.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.zenmetor.happymoddance.R;
import com.google.android.material.textfield.TextInputEditText;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AdvancedCalculatorBinding {
  /**
   * Root of the inflated tree; bind casts the view it is given to ConstraintLayout, so binding a
   * root of another type throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.addView.
   */
  @NonNull
  public final RelativeLayout addLayout;

  /**
   * Bound from R.id.edtAdvanced.
   */
  @NonNull
  public final TextInputEditText advancedInput;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundedImageView bottomBannerImage;

  /**
   * Bound from R.id.ivDoneAdvanced; okButton below comes from R.id.ivOkBtnAdvanced.
   */
  @NonNull
  public final Button doneButton;

  @NonNull
  public final Button okButton;

  /**
   * Nested binding built by AdContentBinding.bind from the view with R.id.layouinclude, so the
   * included layout's own children are reached through it rather than through fields here.
   */
  @NonNull
  public final AdContentBinding adNativeBinding;

  @NonNull
  public final FrameLayout adNativeLayout;

  @NonNull
  public final RelativeLayout bottomBannerLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView advancedText;

  @NonNull
  public final TextView advancedResult;

  /**
   * Only stores references and checks nothing itself; bind is the path that guarantees every
   * argument was actually found in the tree.
   */
  public AdvancedCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout addLayout, @NonNull TextInputEditText advancedInput,
      @NonNull ImageView backButton, @NonNull RoundedImageView bottomBannerImage,
      @NonNull Button doneButton, @NonNull Button okButton,
      @NonNull AdContentBinding adNativeBinding, @NonNull FrameLayout adNativeLayout,
      @NonNull RelativeLayout bottomBannerLayout, @NonNull RelativeLayout headerLayout,
      @NonNull TextView advancedText, @NonNull TextView advancedResult) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.advancedInput = advancedInput;
    this.backButton = backButton;
    this.bottomBannerImage = bottomBannerImage;
    this.doneButton = doneButton;
    this.okButton = okButton;
    this.adNativeBinding = adNativeBinding;
    this.adNativeLayout = adNativeLayout;
    this.bottomBannerLayout = bottomBannerLayout;
    this.headerLayout = headerLayout;
    this.advancedText = advancedText;
    this.advancedResult = advancedResult;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvancedCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvancedCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent serves only to build layout params;
    // attaching, when asked, is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_advanced_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static AdvancedCalculatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labeled block, skipping the return, and id still holds the
    // id that failed. Lookups run in the order written, so when several views are missing only the
    // first one in this order is reported.
    missingId: {
      id = R.id.addView;
      RelativeLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.edtAdvanced;
      TextInputEditText advancedInput = ViewBindings.findChildViewById(rootView, id);
      if (advancedInput == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ivBottomBanner;
      RoundedImageView bottomBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomBannerImage == null) {
        break missingId;
      }

      id = R.id.ivDoneAdvanced;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.ivOkBtnAdvanced;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.layouinclude;
      View layouinclude = ViewBindings.findChildViewById(rootView, id);
      if (layouinclude == null) {
        break missingId;
      }
      // Only the outer lookup of the include is null-checked here; the views inside it are
      // resolved by AdContentBinding.bind.
      AdContentBinding adNativeBinding = AdContentBinding.bind(layouinclude);

      id = R.id.layoutAdNative;
      FrameLayout adNativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (adNativeLayout == null) {
        break missingId;
      }

      id = R.id.rlBottomBanner;
      RelativeLayout bottomBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBannerLayout == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.tvAdvanced;
      TextView advancedText = ViewBindings.findChildViewById(rootView, id);
      if (advancedText == null) {
        break missingId;
      }

      id = R.id.tvAdvancedResult;
      TextView advancedResult = ViewBindings.findChildViewById(rootView, id);
      if (advancedResult == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new AdvancedCalculatorBinding((ConstraintLayout) rootView, addLayout, advancedInput,
          backButton, bottomBannerImage, doneButton, okButton, adNativeBinding, adNativeLayout,
          bottomBannerLayout, headerLayout, advancedText, advancedResult);
    }
    // getResourceName yields the full package:type/entry form, so a missing back button gives a
    // message ending in id/ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
