/*
 * Gives typed access to the many views of activity_control_sensitivity_details: two images, three
 * groups of text views for camera, Ads and gyroscope values, two ad containers and a nested native
 * ad binding. The inflate methods build the layout and hand the root to bind, which looks up each
 * required child in a fixed order and either returns a complete binding or throws naming the first
 * id it could not find. Callers fill the text views directly through the public final fields; the
 * binding itself sets no text.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import app.binding.AdContentBinding;
import com.zenmetor.happymoddance.R;

/**
 * Views of activity_control_sensitivity_details: the chosen player's picture and settings, the banner and the native ad slot.
 */
public final class ActivityControlSensitivityDetailsBinding {
  /**
   * bind casts the inflated root to this type, so the layout's top element must be a ScrollView or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * The only image besides the back button; the binding sets no content on it, leaving that to the
   * caller.
   */
  @NonNull
  public final ImageView ivSensitivity;

  /**
   * Start of the camera group: eleven text views, from here through tvCamera8xScope, kept in the
   * same order in the fields, the constructor and bind.
   */
  @NonNull
  public final TextView tvCameraSensitivityCamera;

  @NonNull
  public final TextView tvCameraSensitivityThirdPersonaCamera;

  @NonNull
  public final TextView tvCameraSensitivityFirstPersonaCamera;

  @NonNull
  public final TextView tvCameraThirdPersonaScope;

  @NonNull
  public final TextView tvCameraFirstPersonaScope;

  @NonNull
  public final TextView tvRedDot;

  @NonNull
  public final TextView tvCamera2xScope;

  /**
   * Sits in the camera group by position though its name has no Camera part, as does tv6xScope.
   */
  @NonNull
  public final TextView tv3xScope;

  @NonNull
  public final TextView tvCamera4xScope;

  @NonNull
  public final TextView tv6xScope;

  @NonNull
  public final TextView tvCamera8xScope;

  /**
   * Start of the Ads group: eight text views through tvAdsEightXScope.
   */
  @NonNull
  public final TextView tvAdsThirdPerson;

  @NonNull
  public final TextView tvAdsFirstPersonScope;

  @NonNull
  public final TextView tvAdsRedDot;

  @NonNull
  public final TextView tvAdsSecondXScope;

  @NonNull
  public final TextView tvAdsThirdXScope;

  @NonNull
  public final TextView tvAdsFourXScope;

  @NonNull
  public final TextView tvAdsSixXScope;

  @NonNull
  public final TextView tvAdsEightXScope;

  /**
   * Start of the gyroscope group: eight text views through tvGyroscope8xScope; the 3X and 6X names
   * use a capital X, so match case when referring to them.
   */
  @NonNull
  public final TextView tvGyroscopeThirdPersona;

  @NonNull
  public final TextView tvGyroscopeFirstPersona;

  @NonNull
  public final TextView tvGyroscopeRedHolographic;

  @NonNull
  public final TextView tvGyroscope2xScope;

  @NonNull
  public final TextView tvGyroscope3XScope;

  @NonNull
  public final TextView tvGyroscope4xScope;

  @NonNull
  public final TextView tvGyroscope6XScope;

  @NonNull
  public final TextView tvGyroscope8xScope;

  /**
   * Slot for a banner ad; the binding only finds it and adds nothing to it.
   */
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout nativeAdContainer;

  /**
   * A nested AdContentBinding, separate from nativeAdContainer; both must exist for bind to
   * succeed.
   */
  @NonNull
  public final AdContentBinding layoutNativeAd;

  /**
   * Takes 33 arguments by position; 27 of them are TextViews, so swapping two in a call still
   * compiles and silently shows values in the wrong place. Keep the order in step with the call at
   * the end of bind.
   */
  public ActivityControlSensitivityDetailsBinding(@NonNull ScrollView rootView,
      @NonNull ImageView btnBack,
      @NonNull ImageView ivSensitivity,
      @NonNull TextView tvCameraSensitivityCamera,
      @NonNull TextView tvCameraSensitivityThirdPersonaCamera,
      @NonNull TextView tvCameraSensitivityFirstPersonaCamera,
      @NonNull TextView tvCameraThirdPersonaScope,
      @NonNull TextView tvCameraFirstPersonaScope,
      @NonNull TextView tvRedDot,
      @NonNull TextView tvCamera2xScope,
      @NonNull TextView tv3xScope,
      @NonNull TextView tvCamera4xScope,
      @NonNull TextView tv6xScope,
      @NonNull TextView tvCamera8xScope,
      @NonNull TextView tvAdsThirdPerson,
      @NonNull TextView tvAdsFirstPersonScope,
      @NonNull TextView tvAdsRedDot,
      @NonNull TextView tvAdsSecondXScope,
      @NonNull TextView tvAdsThirdXScope,
      @NonNull TextView tvAdsFourXScope,
      @NonNull TextView tvAdsSixXScope,
      @NonNull TextView tvAdsEightXScope,
      @NonNull TextView tvGyroscopeThirdPersona,
      @NonNull TextView tvGyroscopeFirstPersona,
      @NonNull TextView tvGyroscopeRedHolographic,
      @NonNull TextView tvGyroscope2xScope,
      @NonNull TextView tvGyroscope3XScope,
      @NonNull TextView tvGyroscope4xScope,
      @NonNull TextView tvGyroscope6XScope,
      @NonNull TextView tvGyroscope8xScope,
      @NonNull FrameLayout bannerContainer,
      @NonNull FrameLayout nativeAdContainer,
      @NonNull AdContentBinding layoutNativeAd) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivSensitivity = ivSensitivity;
    this.tvCameraSensitivityCamera = tvCameraSensitivityCamera;
    this.tvCameraSensitivityThirdPersonaCamera = tvCameraSensitivityThirdPersonaCamera;
    this.tvCameraSensitivityFirstPersonaCamera = tvCameraSensitivityFirstPersonaCamera;
    this.tvCameraThirdPersonaScope = tvCameraThirdPersonaScope;
    this.tvCameraFirstPersonaScope = tvCameraFirstPersonaScope;
    this.tvRedDot = tvRedDot;
    this.tvCamera2xScope = tvCamera2xScope;
    this.tv3xScope = tv3xScope;
    this.tvCamera4xScope = tvCamera4xScope;
    this.tv6xScope = tv6xScope;
    this.tvCamera8xScope = tvCamera8xScope;
    this.tvAdsThirdPerson = tvAdsThirdPerson;
    this.tvAdsFirstPersonScope = tvAdsFirstPersonScope;
    this.tvAdsRedDot = tvAdsRedDot;
    this.tvAdsSecondXScope = tvAdsSecondXScope;
    this.tvAdsThirdXScope = tvAdsThirdXScope;
    this.tvAdsFourXScope = tvAdsFourXScope;
    this.tvAdsSixXScope = tvAdsSixXScope;
    this.tvAdsEightXScope = tvAdsEightXScope;
    this.tvGyroscopeThirdPersona = tvGyroscopeThirdPersona;
    this.tvGyroscopeFirstPersona = tvGyroscopeFirstPersona;
    this.tvGyroscopeRedHolographic = tvGyroscopeRedHolographic;
    this.tvGyroscope2xScope = tvGyroscope2xScope;
    this.tvGyroscope3XScope = tvGyroscope3XScope;
    this.tvGyroscope4xScope = tvGyroscope4xScope;
    this.tvGyroscope6XScope = tvGyroscope6XScope;
    this.tvGyroscope8xScope = tvGyroscope8xScope;
    this.bannerContainer = bannerContainer;
    this.nativeAdContainer = nativeAdContainer;
    this.layoutNativeAd = layoutNativeAd;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityControlSensitivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout parameters on the root tag are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlSensitivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand; with attachToParent true a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_control_sensitivity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityControlSensitivityDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; each step sets it first, so a break leaves the
    // failing id behind for the message.
    int id;
    // Every required view is looked up inside this labeled block; any missing one breaks out to
    // the throw below instead of returning.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the root's descendants for the id; the generic result is cast
      // on assignment, so a view of another class under this id throws ClassCastException, not the
      // missing-view error.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivSensitivity;
      // Checks run in the order of the fields and only the first missing view is reported; if
      // ivSensitivity and tvRedDot were both absent, the message would name ivSensitivity alone.
      ImageView ivSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (ivSensitivity == null) {
        break missingId;
      }

      id = R.id.tvCameraSensitivityCamera;
      // The eleven camera lookups start here and run through tvCamera8xScope, each one set,
      // searched and checked before the next.
      TextView tvCameraSensitivityCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraSensitivityCamera == null) {
        break missingId;
      }

      id = R.id.tvCameraSensitivityThirdPersonaCamera;
      TextView tvCameraSensitivityThirdPersonaCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraSensitivityThirdPersonaCamera == null) {
        break missingId;
      }

      id = R.id.tvCameraSensitivityFirstPersonaCamera;
      TextView tvCameraSensitivityFirstPersonaCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraSensitivityFirstPersonaCamera == null) {
        break missingId;
      }

      id = R.id.tvCameraThirdPersonaScope;
      TextView tvCameraThirdPersonaScope = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraThirdPersonaScope == null) {
        break missingId;
      }

      id = R.id.tvCameraFirstPersonaScope;
      TextView tvCameraFirstPersonaScope = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraFirstPersonaScope == null) {
        break missingId;
      }

      id = R.id.tvRedDot;
      TextView tvRedDot = ViewBindings.findChildViewById(rootView, id);
      if (tvRedDot == null) {
        break missingId;
      }

      id = R.id.tvCamera2xScope;
      TextView tvCamera2xScope = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera2xScope == null) {
        break missingId;
      }

      id = R.id.tv3xScope;
      // Looked up by its own id tv3xScope; a layout that renames it fails here even when every
      // camera view before it exists.
      TextView tv3xScope = ViewBindings.findChildViewById(rootView, id);
      if (tv3xScope == null) {
        break missingId;
      }

      id = R.id.tvCamera4xScope;
      TextView tvCamera4xScope = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera4xScope == null) {
        break missingId;
      }

      id = R.id.tv6xScope;
      TextView tv6xScope = ViewBindings.findChildViewById(rootView, id);
      if (tv6xScope == null) {
        break missingId;
      }

      id = R.id.tvCamera8xScope;
      TextView tvCamera8xScope = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera8xScope == null) {
        break missingId;
      }

      id = R.id.tvAdsThirdPerson;
      // Ads group lookups begin here; by this point every view of the camera group has been found.
      TextView tvAdsThirdPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsThirdPerson == null) {
        break missingId;
      }

      id = R.id.tvAdsFirstPersonScope;
      TextView tvAdsFirstPersonScope = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsFirstPersonScope == null) {
        break missingId;
      }

      id = R.id.tvAdsRedDot;
      TextView tvAdsRedDot = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsRedDot == null) {
        break missingId;
      }

      id = R.id.tvAdsSecondXScope;
      TextView tvAdsSecondXScope = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsSecondXScope == null) {
        break missingId;
      }

      id = R.id.tvAdsThirdXScope;
      TextView tvAdsThirdXScope = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsThirdXScope == null) {
        break missingId;
      }

      id = R.id.tvAdsFourXScope;
      TextView tvAdsFourXScope = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsFourXScope == null) {
        break missingId;
      }

      id = R.id.tvAdsSixXScope;
      TextView tvAdsSixXScope = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsSixXScope == null) {
        break missingId;
      }

      id = R.id.tvAdsEightXScope;
      TextView tvAdsEightXScope = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsEightXScope == null) {
        break missingId;
      }

      id = R.id.tvGyroscopeThirdPersona;
      // Gyroscope group lookups begin here; reaching this line means all eight Ads views were
      // found.
      TextView tvGyroscopeThirdPersona = ViewBindings.findChildViewById(rootView, id);
      if (tvGyroscopeThirdPersona == null) {
        break missingId;
      }

      id = R.id.tvGyroscopeFirstPersona;
      TextView tvGyroscopeFirstPersona = ViewBindings.findChildViewById(rootView, id);
      if (tvGyroscopeFirstPersona == null) {
        break missingId;
      }

      id = R.id.tvGyroscopeRedHolographic;
      TextView tvGyroscopeRedHolographic = ViewBindings.findChildViewById(rootView, id);
      if (tvGyroscopeRedHolographic == null) {
        break missingId;
      }

      id = R.id.tvGyroscope2xScope;
      TextView tvGyroscope2xScope = ViewBindings.findChildViewById(rootView, id);
      if (tvGyroscope2xScope == null) {
        break missingId;
      }

      id = R.id.tvGyroscope3XScope;
      // Case matters: the id is tvGyroscope3XScope with a capital X, while its 2x, 4x and 8x
      // neighbours use a lower-case x.
      TextView tvGyroscope3XScope = ViewBindings.findChildViewById(rootView, id);
      if (tvGyroscope3XScope == null) {
        break missingId;
      }

      id = R.id.tvGyroscope4xScope;
      TextView tvGyroscope4xScope = ViewBindings.findChildViewById(rootView, id);
      if (tvGyroscope4xScope == null) {
        break missingId;
      }

      id = R.id.tvGyroscope6XScope;
      TextView tvGyroscope6XScope = ViewBindings.findChildViewById(rootView, id);
      if (tvGyroscope6XScope == null) {
        break missingId;
      }

      id = R.id.tvGyroscope8xScope;
      TextView tvGyroscope8xScope = ViewBindings.findChildViewById(rootView, id);
      if (tvGyroscope8xScope == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      // The two ad containers are looked up last among the plain views, after all 27 text views.
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.nativeAdContainer;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.layoutNativeAd;
      // Kept as a plain View here; only the nested binding built from it is stored.
      View layoutNativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeAdView == null) {
        break missingId;
      }
      // Runs only after the child was found, so AdContentBinding.bind never receives null from
      // this code.
      AdContentBinding layoutNativeAd = AdContentBinding.bind(layoutNativeAdView);

      // Reached only when all 32 lookups succeeded; the root is cast to ScrollView here and the
      // arguments follow the constructor's order exactly.
      return new ActivityControlSensitivityDetailsBinding((ScrollView) rootView, btnBack, ivSensitivity, tvCameraSensitivityCamera, tvCameraSensitivityThirdPersonaCamera, tvCameraSensitivityFirstPersonaCamera, tvCameraThirdPersonaScope, tvCameraFirstPersonaScope, tvRedDot, tvCamera2xScope, tv3xScope, tvCamera4xScope, tv6xScope, tvCamera8xScope, tvAdsThirdPerson, tvAdsFirstPersonScope, tvAdsRedDot, tvAdsSecondXScope, tvAdsThirdXScope, tvAdsFourXScope, tvAdsSixXScope, tvAdsEightXScope, tvGyroscopeThirdPersona, tvGyroscopeFirstPersona, tvGyroscopeRedHolographic, tvGyroscope2xScope, tvGyroscope3XScope, tvGyroscope4xScope, tvGyroscope6XScope, tvGyroscope8xScope, bannerContainer, nativeAdContainer, layoutNativeAd);
    }
    // Reached only by a break; getResourceName gives the package:type/name form of the id that
    // failed, such as a name ending in id/tvRedDot.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown so a layout without a required view fails at once, instead of returning a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
