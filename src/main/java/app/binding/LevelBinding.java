/*
 * Binds the activity_id_lavel layout into final fields, among them three RelativeLayouts named by
 * level, three ShapeableImageViews, three RadioButtons and an ad area with a nested include.
 * inflate inflates the layout and passes the root to bind, and bind can also take a view that is
 * already inflated. bind resolves each child under the root in a fixed order and hands the
 * include's contents to AdContentBinding.bind. It calls the constructor only after every lookup
 * succeeds. A missing child ends bind with a NullPointerException naming that view's resource
 * entry.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.zenmetor.happymoddance.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * When built by bind, each field refers to a view found under rootView; the constructor itself
 * checks nothing.
 */
public final class LevelBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from the id addView, not from an id named like the field.
   */
  @NonNull
  public final RelativeLayout addViewLayout;

  @NonNull
  public final ShapeableImageView imgLevelAdvance;

  @NonNull
  public final ShapeableImageView imgLevelMedium;

  @NonNull
  public final ShapeableImageView imgLevelPro;

  @NonNull
  public final ImageView ivBack;

  /**
   * Wraps the subtree under layouinclude; none of its views are looked up by this class.
   */
  @NonNull
  public final AdContentBinding includedLayout;

  @NonNull
  public final FrameLayout layoutAdNative;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final RelativeLayout llLevelFirst;

  @NonNull
  public final RelativeLayout llLevelSecond;

  @NonNull
  public final RelativeLayout llLevelThird;

  @NonNull
  public final RadioButton radioAdvance;

  @NonNull
  public final RadioButton radioMedium;

  @NonNull
  public final RadioButton radioPro;

  @NonNull
  public final RelativeLayout rlNext;

  /**
   * Only stores references; parameter order matches field order, and swapping two neighbours of
   * the same type, such as the RadioButtons, still compiles.
   */
  public LevelBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout addViewLayout,
      @NonNull ShapeableImageView imgLevelAdvance, @NonNull ShapeableImageView imgLevelMedium,
      @NonNull ShapeableImageView imgLevelPro, @NonNull ImageView ivBack,
      @NonNull AdContentBinding includedLayout, @NonNull FrameLayout layoutAdNative,
      @NonNull RelativeLayout llHeader, @NonNull RelativeLayout llLevelFirst,
      @NonNull RelativeLayout llLevelSecond, @NonNull RelativeLayout llLevelThird,
      @NonNull RadioButton radioAdvance, @NonNull RadioButton radioMedium,
      @NonNull RadioButton radioPro, @NonNull RelativeLayout rlNext) {
    this.rootView = rootView;
    this.addViewLayout = addViewLayout;
    this.imgLevelAdvance = imgLevelAdvance;
    this.imgLevelMedium = imgLevelMedium;
    this.imgLevelPro = imgLevelPro;
    this.ivBack = ivBack;
    this.includedLayout = includedLayout;
    this.layoutAdNative = layoutAdNative;
    this.llHeader = llHeader;
    this.llLevelFirst = llLevelFirst;
    this.llLevelSecond = llLevelSecond;
    this.llLevelThird = llLevelThird;
    this.radioAdvance = radioAdvance;
    this.radioMedium = radioMedium;
    this.radioPro = radioPro;
    this.rlNext = rlNext;
  }

  /**
   * Ids are checked top to bottom and the first absent one is reported, so with several views
   * missing only the earliest is named. A view with the right id but an incompatible class fails
   * with ClassCastException at its assignment instead of breaking out.
   */
  @NonNull
  public static LevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing id for the error; for example, if ivBack
      // is absent, the block exits with id equal to R.id.ivBack and no later id is checked.
      id = R.id.addView;
      RelativeLayout addViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (addViewLayout == null) {
        break missingId;
      }

      id = R.id.imgLevelAdvance;
      ShapeableImageView imgLevelAdvance = ViewBindings.findChildViewById(rootView, id);
      if (imgLevelAdvance == null) {
        break missingId;
      }

      id = R.id.imgLevelMedium;
      ShapeableImageView imgLevelMedium = ViewBindings.findChildViewById(rootView, id);
      if (imgLevelMedium == null) {
        break missingId;
      }

      id = R.id.imgLevelPro;
      ShapeableImageView imgLevelPro = ViewBindings.findChildViewById(rootView, id);
      if (imgLevelPro == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Only the include root's presence is checked here. Its inner views are resolved by
      // AdContentBinding.bind, which receives that root rather than rootView.
      id = R.id.layouinclude;
      View layouinclude = ViewBindings.findChildViewById(rootView, id);
      if (layouinclude == null) {
        break missingId;
      }
      AdContentBinding includedLayout = AdContentBinding.bind(layouinclude);

      // Checked only after AdContentBinding.bind returns, so an exception from that call stops
      // bind before this lookup.
      id = R.id.layoutAdNative;
      FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNative == null) {
        break missingId;
      }

      id = R.id.llHeader;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llLevelFirst;
      RelativeLayout llLevelFirst = ViewBindings.findChildViewById(rootView, id);
      if (llLevelFirst == null) {
        break missingId;
      }

      id = R.id.llLevelSecond;
      RelativeLayout llLevelSecond = ViewBindings.findChildViewById(rootView, id);
      if (llLevelSecond == null) {
        break missingId;
      }

      id = R.id.llLevelThird;
      RelativeLayout llLevelThird = ViewBindings.findChildViewById(rootView, id);
      if (llLevelThird == null) {
        break missingId;
      }

      id = R.id.radioAdvance;
      RadioButton radioAdvance = ViewBindings.findChildViewById(rootView, id);
      if (radioAdvance == null) {
        break missingId;
      }

      id = R.id.radioMedium;
      RadioButton radioMedium = ViewBindings.findChildViewById(rootView, id);
      if (radioMedium == null) {
        break missingId;
      }

      id = R.id.radioPro;
      RadioButton radioPro = ViewBindings.findChildViewById(rootView, id);
      if (radioPro == null) {
        break missingId;
      }

      id = R.id.rlNext;
      RelativeLayout rlNext = ViewBindings.findChildViewById(rootView, id);
      if (rlNext == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a layout with another root type fails with
      // ClassCastException only after every child has been found.
      return new LevelBinding((RelativeLayout) rootView, addViewLayout, imgLevelAdvance,
          imgLevelMedium, imgLevelPro, ivBack, includedLayout, layoutAdNative, llHeader,
          llLevelFirst, llLevelSecond, llLevelThird, radioAdvance, radioMedium, radioPro, rlNext);
    }
    // Reached only through a break; getResourceName gives the package:type/entry name of the
    // failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LevelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays unattached
    // until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself for bind;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_id_lavel, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws while the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public RelativeLayout getRoot() {
    // The same view bind received, typed as RelativeLayout.
    return rootView;
  }
}
