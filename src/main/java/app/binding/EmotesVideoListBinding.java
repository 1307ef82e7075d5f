/*
 * Gives typed access to the views of the activity_emotess_video_list layout: a header with a back
 * icon and title, a RecyclerView for videos, a no-internet panel with its text, and a banner view.
 * Both inflate methods lead to bind. bind looks up the seven required children in order and throws
 * on the first one that is missing. The root must be a RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenmetor.happymoddance.R;

public final class EmotesVideoListBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as a plain View, so whatever view carries the banerView id binds here without a narrower
   * type.
   */
  @NonNull
  public final View banner;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout noInternetLayout;

  @NonNull
  public final TextView noInternetText;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final TextView titleText;

  /**
   * videoList comes before noInternetText here, the reverse of the field order; arguments are
   * matched by position.
   */
  public EmotesVideoListBinding(@NonNull RelativeLayout rootView, @NonNull View banner,
      @NonNull ImageView backIcon, @NonNull RelativeLayout header,
      @NonNull RelativeLayout noInternetLayout, @NonNull RecyclerView videoList,
      @NonNull TextView noInternetText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.banner = banner;
    this.backIcon = backIcon;
    this.header = header;
    this.noInternetLayout = noInternetLayout;
    this.noInternetText = noInternetText;
    this.videoList = videoList;
    this.titleText = titleText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotesVideoListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If rvEmotessVideo is absent, the lookups for banerView, ivBack, llHeader and rlNoInternet
    // succeed first. id is then left as rvEmotessVideo, and the throw below names it.
    missingId: {
      id = R.id.banerView;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.llHeader;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rlNoInternet;
      RelativeLayout noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }

      id = R.id.rvEmotessVideo;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      id = R.id.tvNoInternet;
      TextView noInternetText = ViewBindings.findChildViewById(rootView, id);
      if (noInternetText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new EmotesVideoListBinding((RelativeLayout) rootView, banner, backIcon, header,
          noInternetLayout, videoList, noInternetText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EmotesVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotesVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent, if any, only supplies layout parameters, and bind
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_emotess_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
