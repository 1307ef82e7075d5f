/*
 * Gives typed access to the views of the activity_creation_video_play layout: a video player, a
 * back icon, share icons and a native ad area. Callers either inflate the layout through one of
 * the two inflate methods, both of which end in bind, or pass an already inflated root to bind
 * directly. bind looks up every required child by id in a fixed order and builds a nested
 * NativeAdViewBinding for the included ad view. It throws on the first id it cannot find, so a
 * binding returned by bind has every field set. The root must be a RelativeLayout, because bind
 * casts it to one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenmetor.happymoddance.R;

public final class CreationVideoPlayBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NativeAdViewBinding adInclude;

  @NonNull
  public final RelativeLayout adNativeLayout;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final ImageView ivShareMore;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final FrameLayout rlNativeAdsContainer;

  @NonNull
  public final RelativeLayout rlPlayer;

  @NonNull
  public final VideoView vvMyCreation;

  /**
   * Parameters come in a different order from the field declarations and are matched by position,
   * so a new view must be added at the same place here and in the constructor call at the end of
   * bind.
   */
  public CreationVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivBack, @NonNull ImageView ivFacebook,
      @NonNull ImageView ivInstagram, @NonNull ImageView ivPlayVideo, @NonNull ImageView ivShareMore,
      @NonNull ImageView ivTwitter, @NonNull ImageView ivWhatsapp,
      @NonNull NativeAdViewBinding adInclude, @NonNull RelativeLayout adNativeLayout,
      @NonNull RelativeLayout llHeader, @NonNull FrameLayout rlNativeAdsContainer,
      @NonNull RelativeLayout rlPlayer, @NonNull VideoView vvMyCreation) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivBack = ivBack;
    this.ivFacebook = ivFacebook;
    this.ivInstagram = ivInstagram;
    this.ivPlayVideo = ivPlayVideo;
    this.ivShareMore = ivShareMore;
    this.ivTwitter = ivTwitter;
    this.ivWhatsapp = ivWhatsapp;
    this.adInclude = adInclude;
    this.adNativeLayout = adNativeLayout;
    this.llHeader = llHeader;
    this.rlNativeAdsContainer = rlNativeAdsContainer;
    this.rlPlayer = rlPlayer;
    this.vvMyCreation = vvMyCreation;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreationVideoPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw with id still holding the id that was not found. For example, if
    // ivShareMore is absent, the five earlier lookups succeed and the message names ivShareMore.
    missingId: {
      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFacebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivInstagram;
      ImageView ivInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagram == null) {
        break missingId;
      }

      id = R.id.ivPlayVideo;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.ivShareMore;
      ImageView ivShareMore = ViewBindings.findChildViewById(rootView, id);
      if (ivShareMore == null) {
        break missingId;
      }

      id = R.id.ivTwitter;
      ImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.ivWhatsapp;
      ImageView ivWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.layouinclude;
      View adInclude = ViewBindings.findChildViewById(rootView, id);
      if (adInclude == null) {
        break missingId;
      }
      NativeAdViewBinding binding_adInclude = NativeAdViewBinding.bind(adInclude);

      id = R.id.layoutAdNative;
      RelativeLayout adNativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (adNativeLayout == null) {
        break missingId;
      }

      id = R.id.llHeader;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rlNativeAdsContainer;
      FrameLayout rlNativeAdsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlNativeAdsContainer == null) {
        break missingId;
      }

      id = R.id.rlPlayer;
      RelativeLayout rlPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayer == null) {
        break missingId;
      }

      id = R.id.vvMyCreation;
      VideoView vvMyCreation = ViewBindings.findChildViewById(rootView, id);
      if (vvMyCreation == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, so any other root type fails here with
      // a ClassCastException even after all children were found.
      return new CreationVideoPlayBinding((RelativeLayout) rootView, clMain, ivBack, ivFacebook,
          ivInstagram, ivPlayVideo, ivShareMore, ivTwitter, ivWhatsapp, binding_adInclude,
          adNativeLayout, llHeader, rlNativeAdsContainer, rlPlayer, vvMyCreation);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CreationVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreationVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that a given parent only supplies layout parameters for
    // the root. Attaching is done separately below, so bind receives the inflated root; with true,
    // LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_creation_video_play, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
