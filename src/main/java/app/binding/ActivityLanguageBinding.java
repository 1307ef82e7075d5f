/*
 * Binds the views of the activity_language layout, including a RecyclerView for the language list,
 * to typed fields. The inflate overloads create the layout and pass its root to bind. bind checks
 * the required child IDs in order and throws on the first missing one. The layouinclude child is
 * passed on to AdContentBinding.bind. rootContainer and rootView refer to the same view, so either
 * field reaches the root.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.zenmetor.happymoddance.R;

public final class ActivityLanguageBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addViewLayout;

  @NonNull
  public final ImageView languageImage;

  @NonNull
  public final ImageView backImage;

  /**
   * Nested binding whose root is the layouinclude view; its own required IDs are enforced while
   * bind runs.
   */
  @NonNull
  public final AdContentBinding adContent;

  @NonNull
  public final FrameLayout adNativeContainer;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Same object as rootView; bind fills both from the one root.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RelativeLayout languageLayout;

  @NonNull
  public final RecyclerView languageList;

  public ActivityLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addViewLayout, @NonNull ImageView languageImage,
      @NonNull ImageView backImage, @NonNull AdContentBinding adContent,
      @NonNull FrameLayout adNativeContainer, @NonNull RelativeLayout headerLayout,
      @NonNull RelativeLayout rootContainer, @NonNull RelativeLayout languageLayout,
      @NonNull RecyclerView languageList) {
    this.rootView = rootView;
    this.addViewLayout = addViewLayout;
    this.languageImage = languageImage;
    this.backImage = backImage;
    this.adContent = adContent;
    this.adNativeContainer = adNativeContainer;
    this.headerLayout = headerLayout;
    this.rootContainer = rootContainer;
    this.languageLayout = languageLayout;
    this.languageList = languageList;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true, in which case parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out here with id still set to the lookup that failed, which the code
    // after the block turns into the error message.
    missingId: {
      id = R.id.addView;
      RelativeLayout addViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (addViewLayout == null) {
        break missingId;
      }

      id = R.id.imgSelectLanguage;
      ImageView languageImage = ViewBindings.findChildViewById(rootView, id);
      if (languageImage == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.layouinclude;
      View layouinclude = ViewBindings.findChildViewById(rootView, id);
      if (layouinclude == null) {
        break missingId;
      }
      AdContentBinding adContent = AdContentBinding.bind(layouinclude);

      id = R.id.layoutAdNative;
      FrameLayout adNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (adNativeContainer == null) {
        break missingId;
      }

      id = R.id.llHeader;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // This cast runs only after the lookups above have succeeded. A root that is not a
      // RelativeLayout throws ClassCastException here rather than a missing-view error, and the
      // IDs below are then never checked.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.rlLanguage;
      RelativeLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.rvLanguageView;
      RecyclerView languageList = ViewBindings.findChildViewById(rootView, id);
      if (languageList == null) {
        break missingId;
      }

      return new ActivityLanguageBinding((RelativeLayout) rootView, addViewLayout, languageImage,
          backImage, adContent, adNativeContainer, headerLayout, rootContainer, languageLayout,
          languageList);
    }
    // Reports only the first missing ID in lookup order; for example, if both ivBack and
    // rvLanguageView are absent, the message names ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
