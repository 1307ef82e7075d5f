/*
 * Binds the children of a native ad view whose root is a ShimmerFrameLayout: advertiser, icon,
 * body, call-to-action, headline, media, and a RelativeLayout under ad_unit_content. Only bind is
 * provided, so the caller supplies a root inflated elsewhere. bind looks up the seven child IDs in
 * a fixed order and throws on the first missing one, then casts the root. Unlike AdContentBinding,
 * this class types the call-to-action as a TextView and requires an advertiser view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.zenmetor.happymoddance.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

public final class NativeAdViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView advertiserText;

  @NonNull
  public final ImageView appIconImage;

  @NonNull
  public final TextView bodyText;

  /**
   * Declared as TextView, so a Button in the layout also satisfies it, since Button extends
   * TextView.
   */
  @NonNull
  public final TextView callToActionText;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Same view as rootView, set from the same cast.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  public NativeAdViewBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull TextView advertiserText, @NonNull ImageView appIconImage,
      @NonNull TextView bodyText, @NonNull TextView callToActionText,
      @NonNull TextView headlineText, @NonNull MediaView mediaView,
      @NonNull RelativeLayout contentLayout, @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.advertiserText = advertiserText;
    this.appIconImage = appIconImage;
    this.bodyText = bodyText;
    this.callToActionText = callToActionText;
    this.headlineText = headlineText;
    this.mediaView = mediaView;
    this.contentLayout = contentLayout;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static NativeAdViewBinding bind(@NonNull View rootView) {
    // id follows each lookup, so the error message names the first one that returned null.
    int id;
    missingId: {
      id = R.id.ad_advertiser;
      TextView advertiserText = ViewBindings.findChildViewById(rootView, id);
      if (advertiserText == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView appIconImage = ViewBindings.findChildViewById(rootView, id);
      if (appIconImage == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView callToActionText = ViewBindings.findChildViewById(rootView, id);
      if (callToActionText == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.ad_unit_content;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Cast only after all seven lookups succeed; a root that is not a ShimmerFrameLayout throws
      // ClassCastException here.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      return new NativeAdViewBinding((ShimmerFrameLayout) rootView, advertiserText, appIconImage,
          bodyText, callToActionText, headlineText, mediaView, contentLayout, shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
