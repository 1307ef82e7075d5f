/*
 * Binds the twenty views that StartActivity's layout places under a RelativeLayout root: six
 * buttons, a settings image, four banners, five star images, a Lottie view, a scroll view and a
 * title. inflate produces the root, and bind checks every id in a fixed order before anything is
 * built. The first view that cannot be found ends the lookups, and bind throws naming its id.
 * Because the constructor is private, an ActivityStartBinding always holds twenty present views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.customAd.CustomBanner;

/**
 * Typed view references for activity_start, the layout of StartActivity.
 */
public final class ActivityStartBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAllEmotes;

  @NonNull
  public final AppCompatButton btnAllSkinTools;

  @NonNull
  public final AppCompatButton btnDiamondCalculator;

  @NonNull
  public final AppCompatButton btnExploreAll;

  @NonNull
  public final AppCompatButton btnIdName;

  @NonNull
  public final AppCompatButton btnRateUs;

  @NonNull
  public final ImageView btnSetting;

  /**
   * bottomBannerView, centerBannerView, secondCenterBannerView and topBannerView are all
   * CustomBanner views. Each is required, so a layout that drops one makes bind throw.
   */
  @NonNull
  public final CustomBanner bottomBannerView;

  @NonNull
  public final CustomBanner centerBannerView;

  /**
   * ivOneStar through ivFiveStar are five separate images, each looked up on its own, in that
   * order, by bind.
   */
  @NonNull
  public final ImageView ivOneStar;

  @NonNull
  public final ImageView ivTwoStar;

  @NonNull
  public final ImageView ivThreeStar;

  @NonNull
  public final ImageView ivFourStar;

  @NonNull
  public final ImageView ivFiveStar;

  /**
   * Typed as LottieAnimationView, so the view with this id must be that class or a subclass for
   * the lookup's generic return to be assigned without a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView luckySpinView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomBanner secondCenterBannerView;

  @NonNull
  public final TextView starsTitle;

  @NonNull
  public final CustomBanner topBannerView;

  /**
   * Private, so only bind creates instances. Arguments follow the field order and are stored as
   * given.
   */
  private ActivityStartBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnAllEmotes,
      @NonNull AppCompatButton btnAllSkinTools,
      @NonNull AppCompatButton btnDiamondCalculator,
      @NonNull AppCompatButton btnExploreAll,
      @NonNull AppCompatButton btnIdName,
      @NonNull AppCompatButton btnRateUs,
      @NonNull ImageView btnSetting,
      @NonNull CustomBanner bottomBannerView,
      @NonNull CustomBanner centerBannerView,
      @NonNull ImageView ivOneStar,
      @NonNull ImageView ivTwoStar,
      @NonNull ImageView ivThreeStar,
      @NonNull ImageView ivFourStar,
      @NonNull ImageView ivFiveStar,
      @NonNull LottieAnimationView luckySpinView,
      @NonNull NestedScrollView scrollView,
      @NonNull CustomBanner secondCenterBannerView,
      @NonNull TextView starsTitle,
      @NonNull CustomBanner topBannerView) {
    this.rootView = rootView;
    this.btnAllEmotes = btnAllEmotes;
    this.btnAllSkinTools = btnAllSkinTools;
    this.btnDiamondCalculator = btnDiamondCalculator;
    this.btnExploreAll = btnExploreAll;
    this.btnIdName = btnIdName;
    this.btnRateUs = btnRateUs;
    this.btnSetting = btnSetting;
    this.bottomBannerView = bottomBannerView;
    this.centerBannerView = centerBannerView;
    this.ivOneStar = ivOneStar;
    this.ivTwoStar = ivTwoStar;
    this.ivThreeStar = ivThreeStar;
    this.ivFourStar = ivFourStar;
    this.ivFiveStar = ivFiveStar;
    this.luckySpinView = luckySpinView;
    this.scrollView = scrollView;
    this.secondCenterBannerView = secondCenterBannerView;
    this.starsTitle = starsTitle;
    this.topBannerView = topBannerView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes stay unresolved until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so bind gets the layout's root rather than the parent. Attaching,
    // if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // A break carries the id of the first view not found.
    int id;
    missingId: {
      // Lookups follow field order, from btnAllEmotes through topBannerView. That order decides
      // which id is reported when several are absent.
      id = R.id.btnAllEmotes;
      // findChildViewById searches the root's descendants, not the root itself. A view carrying
      // one of these ids on the root would count as missing.
      AppCompatButton btnAllEmotes = ViewBindings.findChildViewById(rootView, id);
      if (btnAllEmotes == null) {
        break missingId;
      }

      id = R.id.btnAllSkinTools;
      AppCompatButton btnAllSkinTools = ViewBindings.findChildViewById(rootView, id);
      if (btnAllSkinTools == null) {
        break missingId;
      }

      id = R.id.btnDiamondCalculator;
      AppCompatButton btnDiamondCalculator = ViewBindings.findChildViewById(rootView, id);
      if (btnDiamondCalculator == null) {
        break missingId;
      }

      id = R.id.btnExploreAll;
      AppCompatButton btnExploreAll = ViewBindings.findChildViewById(rootView, id);
      if (btnExploreAll == null) {
        break missingId;
      }

      id = R.id.btnIdName;
      AppCompatButton btnIdName = ViewBindings.findChildViewById(rootView, id);
      if (btnIdName == null) {
        break missingId;
      }

      id = R.id.btnRateUs;
      AppCompatButton btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.bottomBannerView;
      CustomBanner bottomBannerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBannerView == null) {
        break missingId;
      }

      id = R.id.centerBannerView;
      CustomBanner centerBannerView = ViewBindings.findChildViewById(rootView, id);
      if (centerBannerView == null) {
        break missingId;
      }

      // If ivTwoStar and ivFourStar are both absent, the error names ivTwoStar, because the break
      // happens there before ivFourStar is tried.
      id = R.id.ivOneStar;
      ImageView ivOneStar = ViewBindings.findChildViewById(rootView, id);
      if (ivOneStar == null) {
        break missingId;
      }

      id = R.id.ivTwoStar;
      ImageView ivTwoStar = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoStar == null) {
        break missingId;
      }

      id = R.id.ivThreeStar;
      ImageView ivThreeStar = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeStar == null) {
        break missingId;
      }

      id = R.id.ivFourStar;
      ImageView ivFourStar = ViewBindings.findChildViewById(rootView, id);
      if (ivFourStar == null) {
        break missingId;
      }

      id = R.id.ivFiveStar;
      ImageView ivFiveStar = ViewBindings.findChildViewById(rootView, id);
      if (ivFiveStar == null) {
        break missingId;
      }

      id = R.id.luckySpinView;
      LottieAnimationView luckySpinView = ViewBindings.findChildViewById(rootView, id);
      if (luckySpinView == null) {
        break missingId;
      }

      // scrollView is looked up from the root like every other view, not from inside any other
      // bound view.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.secondCenterBannerView;
      CustomBanner secondCenterBannerView = ViewBindings.findChildViewById(rootView, id);
      if (secondCenterBannerView == null) {
        break missingId;
      }

      id = R.id.starsTitle;
      TextView starsTitle = ViewBindings.findChildViewById(rootView, id);
      if (starsTitle == null) {
        break missingId;
      }

      // The last check. Passing it means all twenty lookups succeeded.
      id = R.id.topBannerView;
      CustomBanner topBannerView = ViewBindings.findChildViewById(rootView, id);
      if (topBannerView == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout. A different root type fails the cast with
      // ClassCastException even though every child was found.
      return new ActivityStartBinding((RelativeLayout) rootView, btnAllEmotes, btnAllSkinTools, btnDiamondCalculator, btnExploreAll, btnIdName, btnRateUs, btnSetting, bottomBannerView, centerBannerView, ivOneStar, ivTwoStar, ivThreeStar, ivFourStar, ivFiveStar, luckySpinView, scrollView, secondCenterBannerView, starsTitle, topBannerView);
    }
    // getResourceName turns the stored numeric id into its full resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
