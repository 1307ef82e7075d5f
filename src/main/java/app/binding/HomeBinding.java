/*
 * Binds the views of the activity_home layout into one object of final fields, so callers reach
 * each child through a field instead of repeated id lookups. The inflate methods inflate
 * R.layout.activity_home and pass the root to bind, and bind can also be called directly on a view
 * that is already inflated. bind resolves each required child under the root in a fixed order and
 * hands the nested include to AdContentBinding.bind. It calls the constructor only after all of
 * them are found. A missing child ends bind with a NullPointerException naming that view's
 * resource entry, so no partly filled binding ever exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenmetor.happymoddance.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Public final fields form the whole state; when an instance comes from bind, each field points at
 * a view found under rootView, while a direct constructor call gets no such guarantee.
 */
public final class HomeBinding {
  /**
   * The same object bind received, only cast to RelativeLayout, and the one getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from the id addView, whose name differs from the field's, so a search by field name in
   * the layout will not find it.
   */
  @NonNull
  public final RelativeLayout addViewLayout;

  @NonNull
  public final AppCompatButton btnAllEmotesClick;

  @NonNull
  public final AppCompatButton btnGetEmotesSticker;

  @NonNull
  public final AppCompatButton btnGetEmotesWallpaper;

  /**
   * Looked up and cast as AppCompatButton, so the view carrying cl_diamond_calculator in the
   * layout must be that class or a subclass, whatever its id suggests.
   */
  @NonNull
  public final AppCompatButton clDiamondCalculator;

  @NonNull
  public final AppCompatButton clIdName;

  @NonNull
  public final ShapeableImageView imgAllSkinTools;

  @NonNull
  public final ShapeableImageView imgDiamondCalculator;

  @NonNull
  public final ShapeableImageView imgEmotesSticker;

  @NonNull
  public final ShapeableImageView imgEmotesWallpaper;

  @NonNull
  public final ImageView imgExploreAll;

  @NonNull
  public final ShapeableImageView imgLevelMedium;

  @NonNull
  public final ShapeableImageView imgProIdName;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Holds no view of this layout directly; its contents come from AdContentBinding.bind applied to
   * the layouinclude root.
   */
  @NonNull
  public final AdContentBinding includedLayout;

  @NonNull
  public final FrameLayout layoutAdNative;

  @NonNull
  public final AppCompatButton llAllSkinToolsClick;

  @NonNull
  public final LottieAnimationView lottieSpin;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAllEmotes;

  @NonNull
  public final TextView tvAllSkinTools;

  @NonNull
  public final TextView tvDiamondCalculator;

  @NonNull
  public final TextView tvDisAllEmotes;

  @NonNull
  public final TextView tvDisAllSkinTools;

  @NonNull
  public final TextView tvDisDiamondCalculator;

  @NonNull
  public final TextView tvDisEmotesSticker;

  @NonNull
  public final TextView tvDisEmotesWallpaper;

  @NonNull
  public final TextView tvDisProIdName;

  @NonNull
  public final TextView tvEmotesSticker;

  @NonNull
  public final TextView tvEmotesWallpaper;

  @NonNull
  public final TextView tvProIdName;

  /**
   * Stores the given references without null checks or lookups, so only bind ensures each one came
   * from the inflated tree. Parameters follow field order, and neighbours of the same type, such
   * as the runs of AppCompatButton and TextView, can be swapped by a caller without a compile
   * error.
   */
  public HomeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout addViewLayout,
      @NonNull AppCompatButton btnAllEmotesClick, @NonNull AppCompatButton btnGetEmotesSticker,
      @NonNull AppCompatButton btnGetEmotesWallpaper, @NonNull AppCompatButton clDiamondCalculator,
      @NonNull AppCompatButton clIdName, @NonNull ShapeableImageView imgAllSkinTools,
      @NonNull ShapeableImageView imgDiamondCalculator, @NonNull ShapeableImageView imgEmotesSticker,
      @NonNull ShapeableImageView imgEmotesWallpaper, @NonNull ImageView imgExploreAll,
      @NonNull ShapeableImageView imgLevelMedium, @NonNull ShapeableImageView imgProIdName,
      @NonNull ImageView ivSetting, @NonNull AdContentBinding includedLayout,
      @NonNull FrameLayout layoutAdNative, @NonNull AppCompatButton llAllSkinToolsClick,
      @NonNull LottieAnimationView lottieSpin, @NonNull RelativeLayout rlHeader,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAllEmotes,
      @NonNull TextView tvAllSkinTools, @NonNull TextView tvDiamondCalculator,
      @NonNull TextView tvDisAllEmotes, @NonNull TextView tvDisAllSkinTools,
      @NonNull TextView tvDisDiamondCalculator, @NonNull TextView tvDisEmotesSticker,
      @NonNull TextView tvDisEmotesWallpaper, @NonNull TextView tvDisProIdName,
      @NonNull TextView tvEmotesSticker, @NonNull TextView tvEmotesWallpaper,
      @NonNull TextView tvProIdName) {
    this.rootView = rootView;
    this.addViewLayout = addViewLayout;
    this.btnAllEmotesClick = btnAllEmotesClick;
    this.btnGetEmotesSticker = btnGetEmotesSticker;
    this.btnGetEmotesWallpaper = btnGetEmotesWallpaper;
    this.clDiamondCalculator = clDiamondCalculator;
    this.clIdName = clIdName;
    this.imgAllSkinTools = imgAllSkinTools;
    this.imgDiamondCalculator = imgDiamondCalculator;
    this.imgEmotesSticker = imgEmotesSticker;
    this.imgEmotesWallpaper = imgEmotesWallpaper;
    this.imgExploreAll = imgExploreAll;
    this.imgLevelMedium = imgLevelMedium;
    this.imgProIdName = imgProIdName;
    this.ivSetting = ivSetting;
    this.includedLayout = includedLayout;
    this.layoutAdNative = layoutAdNative;
    this.llAllSkinToolsClick = llAllSkinToolsClick;
    this.lottieSpin = lottieSpin;
    this.rlHeader = rlHeader;
    this.scrollView = scrollView;
    this.tvAllEmotes = tvAllEmotes;
    this.tvAllSkinTools = tvAllSkinTools;
    this.tvDiamondCalculator = tvDiamondCalculator;
    this.tvDisAllEmotes = tvDisAllEmotes;
    this.tvDisAllSkinTools = tvDisAllSkinTools;
    this.tvDisDiamondCalculator = tvDisDiamondCalculator;
    this.tvDisEmotesSticker = tvDisEmotesSticker;
    this.tvDisEmotesWallpaper = tvDisEmotesWallpaper;
    this.tvDisProIdName = tvDisProIdName;
    this.tvEmotesSticker = tvEmotesSticker;
    this.tvEmotesWallpaper = tvEmotesWallpaper;
    this.tvProIdName = tvProIdName;
  }

  /**
   * Lookups run top to bottom and stop at the first absent id, so when several views are missing
   * the exception names only the earliest one in this order. findChildViewById types its result to
   * the local variable, so a view that has the right id but an incompatible class fails with
   * ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Every failed lookup leaves through the same break, and the return at the end of the block is
    // reached only when every lookup has succeeded.
    missingId: {
      // id is set before each lookup so it still holds the failing id after a break; for example,
      // if addView is found but btnAllEmotesClick is not, the block exits with id equal to
      // R.id.btnAllEmotesClick.
      id = R.id.addView;
      RelativeLayout addViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (addViewLayout == null) {
        break missingId;
      }

      id = R.id.btnAllEmotesClick;
      AppCompatButton btnAllEmotesClick = ViewBindings.findChildViewById(rootView, id);
      if (btnAllEmotesClick == null) {
        break missingId;
      }

      id = R.id.btnGetEmotesSticker;
      AppCompatButton btnGetEmotesSticker = ViewBindings.findChildViewById(rootView, id);
      if (btnGetEmotesSticker == null) {
        break missingId;
      }

      id = R.id.btnGetEmotesWallpaper;
      AppCompatButton btnGetEmotesWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (btnGetEmotesWallpaper == null) {
        break missingId;
      }

      id = R.id.cl_diamond_calculator;
      AppCompatButton clDiamondCalculator = ViewBindings.findChildViewById(rootView, id);
      if (clDiamondCalculator == null) {
        break missingId;
      }

      id = R.id.clIdName;
      AppCompatButton clIdName = ViewBindings.findChildViewById(rootView, id);
      if (clIdName == null) {
        break missingId;
      }

      id = R.id.imgAllSkinTools;
      ShapeableImageView imgAllSkinTools = ViewBindings.findChildViewById(rootView, id);
      if (imgAllSkinTools == null) {
        break missingId;
      }

      id = R.id.imgDiamondCalculator;
      ShapeableImageView imgDiamondCalculator = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamondCalculator == null) {
        break missingId;
      }

      id = R.id.imgEmotesSticker;
      ShapeableImageView imgEmotesSticker = ViewBindings.findChildViewById(rootView, id);
      if (imgEmotesSticker == null) {
        break missingId;
      }

      id = R.id.imgEmotesWallpaper;
      ShapeableImageView imgEmotesWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imgEmotesWallpaper == null) {
        break missingId;
      }

      id = R.id.imgExploreAll;
      ImageView imgExploreAll = ViewBindings.findChildViewById(rootView, id);
      if (imgExploreAll == null) {
        break missingId;
      }

      id = R.id.imgLevelMedium;
      ShapeableImageView imgLevelMedium = ViewBindings.findChildViewById(rootView, id);
      if (imgLevelMedium == null) {
        break missingId;
      }

      id = R.id.imgProIdName;
      ShapeableImageView imgProIdName = ViewBindings.findChildViewById(rootView, id);
      if (imgProIdName == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      // The include root is checked like any other child, so its absence is reported by name here
      // and AdContentBinding.bind is never called with null.
      id = R.id.layouinclude;
      View layouinclude = ViewBindings.findChildViewById(rootView, id);
      if (layouinclude == null) {
        break missingId;
      }
      // The views inside the include are handled by AdContentBinding.bind, which receives the
      // include root rather than rootView.
      AdContentBinding includedLayout = AdContentBinding.bind(layouinclude);

      // Looked up only after AdContentBinding.bind returns, so an exception from that call ends
      // bind before this and the later ids are checked.
      id = R.id.layoutAdNative;
      FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNative == null) {
        break missingId;
      }

      id = R.id.llAllSkinToolsClick;
      AppCompatButton llAllSkinToolsClick = ViewBindings.findChildViewById(rootView, id);
      if (llAllSkinToolsClick == null) {
        break missingId;
      }

      id = R.id.lottieSpin;
      LottieAnimationView lottieSpin = ViewBindings.findChildViewById(rootView, id);
      if (lottieSpin == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAllEmotes;
      TextView tvAllEmotes = ViewBindings.findChildViewById(rootView, id);
      if (tvAllEmotes == null) {
        break missingId;
      }

      id = R.id.tvAllSkinTools;
      TextView tvAllSkinTools = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSkinTools == null) {
        break missingId;
      }

      id = R.id.tvDiamondCalculator;
      TextView tvDiamondCalculator = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondCalculator == null) {
        break missingId;
      }

      id = R.id.tvDisAllEmotes;
      TextView tvDisAllEmotes = ViewBindings.findChildViewById(rootView, id);
      if (tvDisAllEmotes == null) {
        break missingId;
      }

      id = R.id.tvDisAllSkinTools;
      TextView tvDisAllSkinTools = ViewBindings.findChildViewById(rootView, id);
      if (tvDisAllSkinTools == null) {
        break missingId;
      }

      id = R.id.tvDisDiamondCalculator;
      TextView tvDisDiamondCalculator = ViewBindings.findChildViewById(rootView, id);
      if (tvDisDiamondCalculator == null) {
        break missingId;
      }

      id = R.id.tvDisEmotesSticker;
      TextView tvDisEmotesSticker = ViewBindings.findChildViewById(rootView, id);
      if (tvDisEmotesSticker == null) {
        break missingId;
      }

      id = R.id.tvDisEmotesWallpaper;
      TextView tvDisEmotesWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvDisEmotesWallpaper == null) {
        break missingId;
      }

      id = R.id.tvDisProIdName;
      TextView tvDisProIdName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisProIdName == null) {
        break missingId;
      }

      id = R.id.tvEmotesSticker;
      TextView tvEmotesSticker = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotesSticker == null) {
        break missingId;
      }

      id = R.id.tvEmotesWallpaper;
      TextView tvEmotesWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotesWallpaper == null) {
        break missingId;
      }

      id = R.id.tvProIdName;
      TextView tvProIdName = ViewBindings.findChildViewById(rootView, id);
      if (tvProIdName == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a layout whose root is not a RelativeLayout fails with
      // ClassCastException only once every child has been found.
      return new HomeBinding((RelativeLayout) rootView, addViewLayout, btnAllEmotesClick,
          btnGetEmotesSticker, btnGetEmotesWallpaper, clDiamondCalculator, clIdName,
          imgAllSkinTools, imgDiamondCalculator, imgEmotesSticker, imgEmotesWallpaper, imgExploreAll,
          imgLevelMedium, imgProIdName, ivSetting, includedLayout, layoutAdNative,
          llAllSkinToolsClick, lottieSpin, rlHeader, scrollView, tvAllEmotes, tvAllSkinTools,
          tvDiamondCalculator, tvDisAllEmotes, tvDisAllSkinTools, tvDisDiamondCalculator,
          tvDisEmotesSticker, tvDisEmotesWallpaper, tvDisProIdName, tvEmotesSticker,
          tvEmotesWallpaper, tvProIdName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view as it appears in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The method has no return on this path, so a caller either gets a complete binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached anywhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false always goes to the inflater, so parent only supplies layout params, and inflate
    // returns the layout root itself rather than the parent; bind needs that root.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root is already inside parent.
    return bind(root);
  }

  /**
   * Returns the root that bind received, the view a caller places on screen or adds to a
   * container.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
