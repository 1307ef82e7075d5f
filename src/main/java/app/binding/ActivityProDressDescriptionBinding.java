/*
 * Inflates activity_pro_dress_description and holds typed references to its views. inflate builds
 * the view tree and hands it to bind. bind looks up each required view by id and either returns a
 * complete binding or throws, naming the first id it could not find. The constructor only stores
 * what bind found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;
import com.zenmetor.happymoddance.R;

/**
 * Views of activity_pro_dress_description: the picked skin by name or picture, and Activate.
 */
public final class ActivityProDressDescriptionBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final ImageView ivSkin;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * The included ad layout, wrapped in its own AdContentBinding rather than held as a bare view.
   */
  @NonNull
  public final AdContentBinding adLoadingLayout;

  @NonNull
  public final AppCompatButton btnActivate;

  public ActivityProDressDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack,
      @NonNull TextView tvCategory,
      @NonNull LinearLayout nameLayout,
      @NonNull TextView tvName,
      @NonNull LinearLayout imageLayout,
      @NonNull ImageView ivSkin,
      @NonNull FrameLayout adContainer,
      @NonNull AdContentBinding adLoadingLayout,
      @NonNull AppCompatButton btnActivate) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvCategory = tvCategory;
    this.nameLayout = nameLayout;
    this.tvName = tvName;
    this.imageLayout = imageLayout;
    this.ivSkin = ivSkin;
    this.adContainer = adContainer;
    this.adLoadingLayout = adLoadingLayout;
    this.btnActivate = btnActivate;
  }

  /**
   * The layout root, to pass to setContentView.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, for an activity that sets the root itself.
   */
  @NonNull
  public static ActivityProDressDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProDressDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout parameters; attaching
    // happens on the next line when asked. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_pro_dress_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProDressDescriptionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // A labelled block: any null lookup breaks out to the throw below, and only a full set of
    // views reaches the return inside it.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.ivSkin;
      ImageView ivSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivSkin == null) {
        break missingId;
      }

      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adLoadingLayout;
      View adLoadingLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (adLoadingLayoutView == null) {
        break missingId;
      }
      // The included layout is found as a plain view first, then its own children are bound by
      // AdContentBinding.bind.
      AdContentBinding adLoadingLayout = AdContentBinding.bind(adLoadingLayoutView);

      id = R.id.btnActivate;
      AppCompatButton btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's root element must be one.
      return new ActivityProDressDescriptionBinding((RelativeLayout) rootView, btnBack, tvCategory, nameLayout, tvName, imageLayout, ivSkin, adContainer, adLoadingLayout, btnActivate);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
