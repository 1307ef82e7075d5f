/*
 * Gives typed access to the views of the activity_emotess_menu layout: three game buttons with
 * matching images, a back icon, a header and an ad area. Both inflate methods end in bind. bind
 * looks up each required child in a fixed order, wraps the included ad view in an
 * AdContentBinding, and throws on the first missing id. The root passed to bind must be a
 * RelativeLayout. Field names differ from the ids they are found under; for example,
 * freeFireButton comes from btnFreeFireClick and fortniteButton from llFNITEClick, so match by id
 * when editing the layout.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.zenmetor.happymoddance.R;

public final class EmotesMenuBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding for the view with id layouinclude; the included layout's own children are
   * reached through it.
   */
  @NonNull
  public final AdContentBinding adInclude;

  @NonNull
  public final FrameLayout adNativeLayout;

  @NonNull
  public final RelativeLayout addViewLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final AppCompatButton freeFireButton;

  @NonNull
  public final ImageView freeFireEmotes;

  @NonNull
  public final AppCompatButton fortniteButton;

  @NonNull
  public final ImageView fortniteEmotes;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final AppCompatButton pubgButton;

  @NonNull
  public final ImageView pubgEmotes;

  /**
   * Parameter order differs from the field order and arguments go by position, so keep this list
   * and the call at the end of bind in step.
   */
  public EmotesMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addViewLayout, @NonNull AppCompatButton freeFireButton,
      @NonNull ImageView backIcon, @NonNull ImageView freeFireEmotes,
      @NonNull ImageView fortniteEmotes, @NonNull ImageView pubgEmotes,
      @NonNull AdContentBinding adInclude, @NonNull FrameLayout adNativeLayout,
      @NonNull AppCompatButton fortniteButton, @NonNull RelativeLayout header,
      @NonNull AppCompatButton pubgButton) {
    this.rootView = rootView;
    this.adInclude = adInclude;
    this.adNativeLayout = adNativeLayout;
    this.addViewLayout = addViewLayout;
    this.backIcon = backIcon;
    this.freeFireButton = freeFireButton;
    this.freeFireEmotes = freeFireEmotes;
    this.fortniteButton = fortniteButton;
    this.fortniteEmotes = fortniteEmotes;
    this.header = header;
    this.pubgButton = pubgButton;
    this.pubgEmotes = pubgEmotes;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotesMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the throw, with id still set to the id that
    // failed. For example, if llHeader is missing, the message names llHeader even though the
    // field is called header.
    missingId: {
      id = R.id.addView;
      RelativeLayout addViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (addViewLayout == null) {
        break missingId;
      }

      id = R.id.btnFreeFireClick;
      AppCompatButton freeFireButton = ViewBindings.findChildViewById(rootView, id);
      if (freeFireButton == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.ivFFIREEmotes;
      ImageView freeFireEmotes = ViewBindings.findChildViewById(rootView, id);
      if (freeFireEmotes == null) {
        break missingId;
      }

      id = R.id.ivFniteEmotes;
      ImageView fortniteEmotes = ViewBindings.findChildViewById(rootView, id);
      if (fortniteEmotes == null) {
        break missingId;
      }

      id = R.id.ivPubgEmotes;
      ImageView pubgEmotes = ViewBindings.findChildViewById(rootView, id);
      if (pubgEmotes == null) {
        break missingId;
      }

      id = R.id.layouinclude;
      // The included view must be found before AdContentBinding.bind runs on it. An exception
      // thrown inside that call propagates as is and does not reach the missing-id message below.
      View adInclude = ViewBindings.findChildViewById(rootView, id);
      if (adInclude == null) {
        break missingId;
      }
      AdContentBinding binding_adInclude = AdContentBinding.bind(adInclude);

      id = R.id.layoutAdNative;
      FrameLayout adNativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (adNativeLayout == null) {
        break missingId;
      }

      id = R.id.llFNITEClick;
      AppCompatButton fortniteButton = ViewBindings.findChildViewById(rootView, id);
      if (fortniteButton == null) {
        break missingId;
      }

      id = R.id.llHeader;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.llPBGClick;
      AppCompatButton pubgButton = ViewBindings.findChildViewById(rootView, id);
      if (pubgButton == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new EmotesMenuBinding((RelativeLayout) rootView, addViewLayout, freeFireButton,
          backIcon, freeFireEmotes, fortniteEmotes, pubgEmotes, binding_adInclude, adNativeLayout,
          fortniteButton, header, pubgButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EmotesMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotesMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only lends layout parameters; attaching is done
    // below, so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.activity_emotess_menu, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
