/*
 * Binds activity_recommended to nine required children: the exit image, four AppCompatButtons,
 * three FrameLayouts for the banner, ad and native ad, and an included ad view. inflate creates
 * the root unattached, adds it to the parent only on request, and passes it to bind. bind walks
 * the ids in that order, writing each to id before the search, so the first null breaks out with
 * id naming that view and a NullPointerException follows. Only a full walk reaches the
 * constructor, and the include's own children are checked last by AdContentBinding.bind.
 */
package databinding;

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
import app.binding.AdContentBinding;
import com.zenmetor.happymoddance.R;

/**
 * Views of activity_recommended: the four new-collection choices, exit and the ad slots.
 */
public final class RecommendedBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The exit control is an ImageView, not a button; the layout must keep that type under
   * R.id.exitButton.
   */
  @NonNull
  public final ImageView exitButton;

  @NonNull
  public final AppCompatButton newCharacterButton;

  @NonNull
  public final AppCompatButton newPetButton;

  @NonNull
  public final AppCompatButton newGunButton;

  /**
   * All four choice buttons share one type, so each of their ids in the layout must name an
   * AppCompatButton or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton luckySpinButton;

  @NonNull
  public final FrameLayout bannerAdContainer;

  /**
   * Distinct from bannerAdContainer and nativeAdView even though all three are FrameLayouts; each
   * is fetched by its own id.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final AdContentBinding nativeAdBinding;

  /**
   * Public, so a caller holding the views can build the binding directly, without the lookups or
   * their checks.
   */
  public RecommendedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView exitButton,
      @NonNull AppCompatButton newCharacterButton,
      @NonNull AppCompatButton newPetButton,
      @NonNull AppCompatButton newGunButton,
      @NonNull AppCompatButton luckySpinButton,
      @NonNull FrameLayout bannerAdContainer,
      @NonNull FrameLayout adContainer,
      @NonNull FrameLayout nativeAdView,
      @NonNull AdContentBinding nativeAdBinding) {
    this.rootView = rootView;
    this.exitButton = exitButton;
    this.newCharacterButton = newCharacterButton;
    this.newPetButton = newPetButton;
    this.newGunButton = newGunButton;
    this.luckySpinButton = luckySpinButton;
    this.bannerAdContainer = bannerAdContainer;
    this.adContainer = adContainer;
    this.nativeAdView = nativeAdView;
    this.nativeAdBinding = nativeAdBinding;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view this layout's root; the addView below attaches it when
    // asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedBinding bind(@NonNull View rootView) {
    // Id of the lookup in progress; after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.exitButton;
      ImageView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.newCharacterButton;
      AppCompatButton newCharacterButton = ViewBindings.findChildViewById(rootView, id);
      if (newCharacterButton == null) {
        break missingId;
      }

      id = R.id.newPetButton;
      AppCompatButton newPetButton = ViewBindings.findChildViewById(rootView, id);
      if (newPetButton == null) {
        break missingId;
      }

      id = R.id.newGunButton;
      AppCompatButton newGunButton = ViewBindings.findChildViewById(rootView, id);
      if (newGunButton == null) {
        break missingId;
      }

      id = R.id.luckySpinButton;
      AppCompatButton luckySpinButton = ViewBindings.findChildViewById(rootView, id);
      if (luckySpinButton == null) {
        break missingId;
      }

      id = R.id.bannerAdContainer;
      FrameLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.nativeAdBinding;
      View nativeAdBindingView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdBindingView == null) {
        break missingId;
      }
      AdContentBinding nativeAdBinding = AdContentBinding.bind(nativeAdBindingView);

      // Requires a RelativeLayout root; any other type throws ClassCastException here.
      return new RecommendedBinding((RelativeLayout) rootView, exitButton, newCharacterButton, newPetButton, newGunButton, luckySpinButton, bannerAdContainer, adContainer, nativeAdView, nativeAdBinding);
    }
    // For example, a layout lacking newGunButton passes exitButton, newCharacterButton and
    // newPetButton, then stops with id set to R.id.newGunButton, which this line turns into its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
