/*
 * Gives typed access to the views of the activity_whatsaap_sticker layout: an app bar with a
 * toolbar, a RecyclerView, a progress panel, a retry panel with a button and error text, a main
 * LinearLayout and a banner view. Both inflate methods end in bind. bind looks up the nine
 * required children in order and throws on the first missing id. The root must be a
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenmetor.happymoddance.R;
import com.google.android.material.appbar.AppBarLayout;

public final class WhatsappStickerBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View banner;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * A LinearLayout taken from the id llProgressbar, not a ProgressBar widget, so ProgressBar
   * methods are not available on it.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final RecyclerView trendingList;

  /**
   * The androidx appcompat Toolbar rather than android.widget.Toolbar, which is the type
   * setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order differs from the field order and arguments go by position, so keep this list
   * and the call at the end of bind aligned.
   */
  public WhatsappStickerBinding(@NonNull ConstraintLayout rootView, @NonNull View banner,
      @NonNull Button retryButton, @NonNull LinearLayout progressBar,
      @NonNull LinearLayout retryLayout, @NonNull LinearLayout mainLayout,
      @NonNull AppBarLayout appBar, @NonNull Toolbar toolbar, @NonNull RecyclerView trendingList,
      @NonNull TextView errorText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.errorText = errorText;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.retryLayout = retryLayout;
    this.trendingList = trendingList;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsappStickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. Because all nine ids are required, removing any one of them
    // from the layout makes every bind call throw, naming that id.
    missingId: {
      id = R.id.banerView;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.llProgressbar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.llRetry;
      LinearLayout retryLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.llmain;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mainAppBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.mainToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.rvTrendig;
      RecyclerView trendingList = ViewBindings.findChildViewById(rootView, id);
      if (trendingList == null) {
        break missingId;
      }

      id = R.id.tvOoops;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // even after all lookups succeed.
      return new WhatsappStickerBinding((ConstraintLayout) rootView, banner, retryButton,
          progressBar, retryLayout, mainLayout, appBar, toolbar, trendingList, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WhatsappStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatsappStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a given parent only lends layout parameters; attaching happens
    // below, so bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_whatsaap_sticker, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
