/*
 * Binds the children of an included ad block whose root is a ShimmerFrameLayout: an app icon, body
 * text, a call-to-action button, a headline and a MediaView. The class has only bind, with no
 * inflate or getRoot. The activity bindings in this package call it with the view found under
 * their layouinclude ID. bind checks each child ID in order and throws on the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;

import com.zenmetor.happymoddance.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

public final class AdContentBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView appIconImage;

  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final AppCompatButton callToActionButton;

  @NonNull
  public final AppCompatTextView headlineText;

  @NonNull
  public final MediaView mediaView;

  /**
   * Same object as rootView; bind sets both from one cast.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  public AdContentBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ImageView appIconImage,
      @NonNull AppCompatTextView bodyText, @NonNull AppCompatButton callToActionButton,
      @NonNull AppCompatTextView headlineText, @NonNull MediaView mediaView,
      @NonNull ShimmerFrameLayout shimmerContainer) {
    this.rootView = rootView;
    this.appIconImage = appIconImage;
    this.bodyText = bodyText;
    this.callToActionButton = callToActionButton;
    this.headlineText = headlineText;
    this.mediaView = mediaView;
    this.shimmerContainer = shimmerContainer;
  }

  @NonNull
  public static AdContentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a missing view can be named after the block.
    int id;
    missingId: {
      id = R.id.ad_app_icon;
      ImageView appIconImage = ViewBindings.findChildViewById(rootView, id);
      if (appIconImage == null) {
        break missingId;
      }

      id = R.id.ad_body;
      AppCompatTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton callToActionButton = ViewBindings.findChildViewById(rootView, id);
      if (callToActionButton == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      AppCompatTextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      // The root is cast only after all five children have been found; a root of another type
      // fails here with ClassCastException.
      ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView;

      return new AdContentBinding((ShimmerFrameLayout) rootView, appIconImage, bodyText,
          callToActionButton, headlineText, mediaView, shimmerContainer);
    }
    // Resolves the ID to its resource name; for a missing ad_media, for example, the message names
    // that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
