/*
 * Binds the views of the activity_info layout to typed fields so callers can reach them without
 * their own lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * can also be given a root that was inflated elsewhere. It looks up each required child ID in a
 * fixed order and fails on the first one that is absent. The view found under layouinclude goes to
 * AdContentBinding.bind, so the ad block's own IDs are checked as part of this binding too. Every
 * field is final and set once by the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.zenmetor.happymoddance.R;

public final class ActivityInfoBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addViewLayout;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ConstraintLayout crMainView;

  /**
   * Holds a nested binding rather than a view; its root is the view found under layouinclude, and
   * its children are reached through it.
   */
  @NonNull
  public final AdContentBinding includeLayout;

  @NonNull
  public final FrameLayout adNativeContainer;

  @NonNull
  public final LinearLayout viewCountLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView policyText;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each one was
   * found.
   */
  public ActivityInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addViewLayout, @NonNull AppCompatButton btnNext,
      @NonNull ConstraintLayout crMainView, @NonNull AdContentBinding includeLayout,
      @NonNull FrameLayout adNativeContainer, @NonNull LinearLayout viewCountLayout,
      @NonNull RelativeLayout bottomLayout, @NonNull RelativeLayout imageLayout,
      @NonNull TextView policyText, @NonNull TextView subTitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addViewLayout = addViewLayout;
    this.btnNext = btnNext;
    this.crMainView = crMainView;
    this.includeLayout = includeLayout;
    this.adNativeContainer = adNativeContainer;
    this.viewCountLayout = viewCountLayout;
    this.bottomLayout = bottomLayout;
    this.imageLayout = imageLayout;
    this.policyText = policyText;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, then adds the root
    // itself; when attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so after a break it still names the view that was missing;
    // for example, if btnNext is absent, id holds R.id.btnNext when the message is built.
    int id;
    // Every lookup breaks out of this block on null, and only the final return leaves bind on
    // success, so reaching the code after the block always means a view was missing.
    missingId: {
      id = R.id.addView;
      RelativeLayout addViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (addViewLayout == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.crMainView;
      ConstraintLayout crMainView = ViewBindings.findChildViewById(rootView, id);
      if (crMainView == null) {
        break missingId;
      }

      id = R.id.layouinclude;
      View layouinclude = ViewBindings.findChildViewById(rootView, id);
      if (layouinclude == null) {
        break missingId;
      }
      // Binding the nested block here means a missing ad child ID throws from
      // AdContentBinding.bind with its own message, not from this method's.
      AdContentBinding includeLayout = AdContentBinding.bind(layouinclude);

      id = R.id.layoutAdNative;
      FrameLayout adNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (adNativeContainer == null) {
        break missingId;
      }

      id = R.id.llViewCount;
      LinearLayout viewCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewCountLayout == null) {
        break missingId;
      }

      id = R.id.rlBottomView;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.rlImageView;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.txtPolicy;
      TextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another type fails with
      // ClassCastException after all child lookups have succeeded.
      return new ActivityInfoBinding((RelativeLayout) rootView, addViewLayout, btnNext,
          crMainView, includeLayout, adNativeContainer, viewCountLayout, bottomLayout, imageLayout,
          policyText, subTitleText, titleText);
    }
    // getResourceName turns the numeric ID into a readable resource name for the message; only the
    // first missing ID in lookup order is reported, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
