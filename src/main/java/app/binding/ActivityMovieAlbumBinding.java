/*
 * Binds the views of the activity_movie_album layout to typed fields, including an
 * EmptyRecyclerView for the album list and a LinearLayout under R.id.list_empty. The inflate
 * overloads inflate that layout and pass its root to bind. bind requires every listed child ID,
 * checks them in order, and throws on the first one missing. The layouinclude child is bound
 * through AdContentBinding.bind, so its IDs are required as well.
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
import androidx.viewbinding.ViewBindings;

import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.view.EmptyRecyclerView;

public final class ActivityMovieAlbumBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addViewLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final AdContentBinding adContent;

  @NonNull
  public final FrameLayout adNativeContainer;

  @NonNull
  public final LinearLayout emptyListLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Typed as EmptyRecyclerView, so the view under rvVideoAlbum must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EmptyRecyclerView videoAlbumList;

  public ActivityMovieAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addViewLayout, @NonNull ImageView backImage,
      @NonNull AdContentBinding adContent, @NonNull FrameLayout adNativeContainer,
      @NonNull LinearLayout emptyListLayout, @NonNull RelativeLayout headerLayout,
      @NonNull EmptyRecyclerView videoAlbumList) {
    this.rootView = rootView;
    this.addViewLayout = addViewLayout;
    this.backImage = backImage;
    this.adContent = adContent;
    this.adNativeContainer = adNativeContainer;
    this.emptyListLayout = emptyListLayout;
    this.headerLayout = headerLayout;
    this.videoAlbumList = videoAlbumList;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_movie_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieAlbumBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so the message after the block names the one that failed.
    int id;
    missingId: {
      id = R.id.addView;
      RelativeLayout addViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (addViewLayout == null) {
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
      // A missing ID inside the included block throws from AdContentBinding.bind with its own
      // message.
      AdContentBinding adContent = AdContentBinding.bind(layouinclude);

      id = R.id.layoutAdNative;
      FrameLayout adNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (adNativeContainer == null) {
        break missingId;
      }

      id = R.id.list_empty;
      LinearLayout emptyListLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLayout == null) {
        break missingId;
      }

      id = R.id.llHeader;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.rvVideoAlbum;
      EmptyRecyclerView videoAlbumList = ViewBindings.findChildViewById(rootView, id);
      if (videoAlbumList == null) {
        break missingId;
      }

      // The cast happens only after all lookups have succeeded, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ActivityMovieAlbumBinding((RelativeLayout) rootView, addViewLayout, backImage,
          adContent, adNativeContainer, emptyListLayout, headerLayout, videoAlbumList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
