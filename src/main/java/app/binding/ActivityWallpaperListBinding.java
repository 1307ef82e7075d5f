/*
 * Binds the activity_wallpaper_list layout: a header, back icon, progress container, the
 * RecyclerView rvEmotessWallpaper, and the ad host views along with an AdContentBinding over the
 * included ad layout. Both inflate overloads end in bind, which resolves the seven IDs in
 * declaration order and converts the include into the nested binding. The first missing ID becomes
 * a NullPointerException carrying its resource name, and the holder is built only when all seven
 * are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.zenmetor.happymoddance.R;

/**
 * Holds final references to the root RelativeLayout, six child views and the nested
 * AdContentBinding, all set once by the constructor.
 */
public final class ActivityWallpaperListBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addView;

  @NonNull
  public final ImageView ivBack;

  /**
   * bind fills this from the view under the ID layouinclude, not from an ID matching the field
   * name.
   */
  @NonNull
  public final AdContentBinding nativeAd;

  @NonNull
  public final FrameLayout layoutAdNative;

  @NonNull
  public final RelativeLayout llHeader;

  /**
   * Typed LinearLayout, so bind needs a LinearLayout under llProgressbar, not a ProgressBar
   * itself.
   */
  @NonNull
  public final LinearLayout llProgressbar;

  @NonNull
  public final RecyclerView rvEmotessWallpaper;

  public ActivityWallpaperListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addView, @NonNull ImageView ivBack, @NonNull AdContentBinding nativeAd,
      @NonNull FrameLayout layoutAdNative, @NonNull RelativeLayout llHeader,
      @NonNull LinearLayout llProgressbar, @NonNull RecyclerView rvEmotessWallpaper) {
    this.rootView = rootView;
    this.addView = addView;
    this.ivBack = ivBack;
    this.nativeAd = nativeAd;
    this.layoutAdNative = layoutAdNative;
    this.llHeader = llHeader;
    this.llProgressbar = llProgressbar;
    this.rvEmotessWallpaper = rvEmotessWallpaper;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the inflated root itself; with attachToParent true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_wallpaper_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup leaves the block with id still set to that view's ID; success returns from
    // inside the block and skips the throw.
    missingId: {
      id = R.id.addView;
      RelativeLayout addView = ViewBindings.findChildViewById(rootView,id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView,id);
      if (ivBack == null) {
        break missingId;
      }

      // The include is null-checked here, and only then is it passed to AdContentBinding.bind on
      // the next line.
      id = R.id.layouinclude;
      View layouinclude = ViewBindings.findChildViewById(rootView,id);
      if (layouinclude == null) {
        break missingId;
      }
      AdContentBinding nativeAd = AdContentBinding.bind(layouinclude);

      id = R.id.layoutAdNative;
      FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView,id);
      if (layoutAdNative == null) {
        break missingId;
      }

      id = R.id.llHeader;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView,id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llProgressbar;
      LinearLayout llProgressbar = ViewBindings.findChildViewById(rootView,id);
      if (llProgressbar == null) {
        break missingId;
      }

      id = R.id.rvEmotessWallpaper;
      RecyclerView rvEmotessWallpaper = ViewBindings.findChildViewById(rootView,id);
      if (rvEmotessWallpaper == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another class throws ClassCastException
      // here.
      return new ActivityWallpaperListBinding((RelativeLayout) rootView, addView, ivBack, nativeAd,
          layoutAdNative, llHeader, llProgressbar, rvEmotessWallpaper);
    }
    // Example: if only rvEmotessWallpaper is absent, all six earlier lookups pass, id holds
    // R.id.rvEmotessWallpaper, and the message ends with its package:id/rvEmotessWallpaper name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
