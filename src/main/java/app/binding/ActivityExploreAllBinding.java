/*
 * Wraps the explore-all layout, whose root is a RelativeLayout, with typed references to its three
 * buttons, a back image, three shaped images, a header, a NestedScrollView and six text views. A
 * binding comes either from inflate, which inflates the layout and passes the root to bind, or
 * straight from bind on an existing view. bind checks the fifteen child IDs one after another and
 * builds the object only when every one is found, so all sixteen fields are non-null once
 * construction returns. If a lookup fails, no object is built and an exception names the first ID
 * that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

import com.zenmetor.happymoddance.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityExploreAllBinding {
  /**
   * The view handed to bind, cast to RelativeLayout, and the value getRoot returns to callers that
   * set it as content or add it to a container.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnGetStricker;

  @NonNull
  public final AppCompatButton btnGetWallpaper;

  @NonNull
  public final AppCompatButton btnGetYourSpin;

  @NonNull
  public final ImageView imgBack;

  /**
   * Declared as ShapeableImageView rather than ImageView, so if the layout puts a plain ImageView
   * under this ID, the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imgDiamondCalculator;

  @NonNull
  public final ShapeableImageView imgLevelMedium;

  @NonNull
  public final ShapeableImageView imgProIdName;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAllEmotes;

  @NonNull
  public final TextView tvDiamondCalculator;

  @NonNull
  public final TextView tvDisAllEmotes;

  @NonNull
  public final TextView tvDisDiamondCalculator;

  @NonNull
  public final TextView tvDisProIdName;

  @NonNull
  public final TextView tvProIdName;

  public ActivityExploreAllBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnGetStricker, @NonNull AppCompatButton btnGetWallpaper,
      @NonNull AppCompatButton btnGetYourSpin, @NonNull ImageView imgBack,
      @NonNull ShapeableImageView imgDiamondCalculator, @NonNull ShapeableImageView imgLevelMedium,
      @NonNull ShapeableImageView imgProIdName, @NonNull RelativeLayout rlHeader,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAllEmotes,
      @NonNull TextView tvDiamondCalculator, @NonNull TextView tvDisAllEmotes,
      @NonNull TextView tvDisDiamondCalculator, @NonNull TextView tvDisProIdName,
      @NonNull TextView tvProIdName) {
    this.rootView = rootView;
    this.btnGetStricker = btnGetStricker;
    this.btnGetWallpaper = btnGetWallpaper;
    this.btnGetYourSpin = btnGetYourSpin;
    this.imgBack = imgBack;
    this.imgDiamondCalculator = imgDiamondCalculator;
    this.imgLevelMedium = imgLevelMedium;
    this.imgProIdName = imgProIdName;
    this.rlHeader = rlHeader;
    this.scrollView = scrollView;
    this.tvAllEmotes = tvAllEmotes;
    this.tvDiamondCalculator = tvDiamondCalculator;
    this.tvDisAllEmotes = tvDisAllEmotes;
    this.tvDisDiamondCalculator = tvDisDiamondCalculator;
    this.tvDisProIdName = tvDisProIdName;
    this.tvProIdName = tvProIdName;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExploreAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExploreAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With a non-null parent it still builds layout
    // parameters for the root from that parent, and it returns the inflated root rather than the
    // parent. Attaching happens only through the explicit addView below, which fails on a null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_explore_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExploreAllBinding bind(@NonNull View rootView) {
    // Carries the ID of the lookup in progress. The checks run in a fixed order, btnGetStricker
    // first and tvProIdName last, and the first null breaks out with id still set. For example,
    // with imgBack absent the three button lookups succeed and id stays R.id.imgBack.
    int id;
    missingId: {
      id = R.id.btnGetStricker;
      // findChildViewById is generic, so the result is cast to the declared type on assignment,
      // and a view of an unrelated type under this ID throws ClassCastException here instead of
      // returning null.
      AppCompatButton btnGetStricker = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStricker == null) {
        break missingId;
      }

      id = R.id.btnGetWallpaper;
      AppCompatButton btnGetWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (btnGetWallpaper == null) {
        break missingId;
      }

      id = R.id.btnGetYourSpin;
      AppCompatButton btnGetYourSpin = ViewBindings.findChildViewById(rootView, id);
      if (btnGetYourSpin == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgDiamondCalculator;
      ShapeableImageView imgDiamondCalculator = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamondCalculator == null) {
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

      id = R.id.tvDisDiamondCalculator;
      TextView tvDisDiamondCalculator = ViewBindings.findChildViewById(rootView, id);
      if (tvDisDiamondCalculator == null) {
        break missingId;
      }

      id = R.id.tvDisProIdName;
      TextView tvDisProIdName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisProIdName == null) {
        break missingId;
      }

      id = R.id.tvProIdName;
      TextView tvProIdName = ViewBindings.findChildViewById(rootView, id);
      if (tvProIdName == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null. The cast of rootView to
      // RelativeLayout is the last check, so a root of another type fails here.
      return new ActivityExploreAllBinding((RelativeLayout) rootView, btnGetStricker,
          btnGetWallpaper, btnGetYourSpin, imgBack, imgDiamondCalculator, imgLevelMedium,
          imgProIdName, rlHeader, scrollView, tvAllEmotes, tvDiamondCalculator, tvDisAllEmotes,
          tvDisDiamondCalculator, tvDisProIdName, tvProIdName);
    }
    // Runs only after a break. The message joins a fixed prefix with the resource name of the ID
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
