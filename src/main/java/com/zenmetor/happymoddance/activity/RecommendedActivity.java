/*
 * Hub screen that offers four destinations (new character, new pet, new gun, lucky spin) and an
 * exit, with a banner and a native ad. Each destination button stores a target id in targetId,
 * logs an analytics event and calls a matching prepare method on MyApplication. It then passes
 * openSelectedActivity as the callback to MyApplication.showAdThen. When the callback runs, the
 * stored id decides which activity starts, or whether this screen closes; the exit button and the
 * back key share that close path.
 */
package com.zenmetor.happymoddance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zenmetor.happymoddance.utils.MyApplication;

import ads.NativeAdManager;
import databinding.RecommendedBinding;
import app.util.PhotoFramePrefs;
import app.util.SlideshowPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import admodel.AdLoadResult;

public final class RecommendedActivity extends AppCompatActivity {
    public RecommendedBinding binding;
    /**
     * Set by every click handler and by onBackPressed before showAdThenNavigate;
     * openSelectedActivity reads it later, so the value it holds when the callback runs decides
     * the destination.
     */
    public int targetId;

    public final void setupClickListeners() {
        getBinding().exitButton.setOnClickListener(view -> onExitClick(this, view));
        getBinding().newCharacterButton.setOnClickListener(view -> onNewCharacterClick(this, view));
        getBinding().newPetButton.setOnClickListener(view -> onNewPetClick(this, view));
        getBinding().newGunButton.setOnClickListener(view -> onNewGunClick(this, view));
        getBinding().luckySpinButton.setOnClickListener(view -> onLuckySpinClick(this, view));
    }

    /**
     * Exit uses id 105, which openSelectedActivity treats as close; unlike the other buttons it
     * logs no event and calls no prepare method.
     */
    public static final void onExitClick(RecommendedActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.targetId = 105;
        this$0.showAdThenNavigate();
    }

    public static final void onNewCharacterClick(RecommendedActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.targetId = 101;
        MyApplication.getInstance().logEvent("new_skin_collection_click_new_character", new Bundle());
        MyApplication.getInstance().prepareNewCharacter(this$0);
        this$0.showAdThenNavigate();
    }

    public static final void onNewPetClick(RecommendedActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.targetId = 102;
        MyApplication.getInstance().logEvent("new_skin_collection_click_new_pet", new Bundle());
        MyApplication.getInstance().preparePetCollection(this$0);
        this$0.showAdThenNavigate();
    }

    public static final void onNewGunClick(RecommendedActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.targetId = 103;
        MyApplication.getInstance().logEvent("new_skin_collection_click_new_gun", new Bundle());
        MyApplication.getInstance().prepareGunSkin(this$0);
        this$0.showAdThenNavigate();
    }

    public static final void onLuckySpinClick(RecommendedActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.targetId = 104;
        MyApplication.getInstance().logEvent("new_skin_collection_click_lucky_spin", new Bundle());
        MyApplication.getInstance().prepareLuckySpin(this$0);
        this$0.showAdThenNavigate();
    }

    public final RecommendedBinding getBinding() {
        RecommendedBinding recommendedBinding = this.binding;
        if (recommendedBinding != null) {
            return recommendedBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final int getId() {
        return this.targetId;
    }

    public final void placeholder() {
    }

    public final void loadBanner() {
        // banner_all_app defaults to "0" when missing. "0" hides the banner container and skips
        // loading; any other value loads a banner with MyApplication's unit id, and
        // BannerAdListener logs any failure.
        if (SlideshowPreferences.getInstance(this).getString("banner_all_app", "0").equals("0")) {
            RecommendedBinding binding = getBinding();
            Intrinsics.checkNotNull(binding);
            binding.bannerAdContainer.setVisibility(View.GONE);
            return;
        }
        NativeAdManager.getInstance().loadBanner(this, MyApplication.getInstance().bannerAdUnitId, new BannerAdListener());
    }

    /**
     * Shared by every button and by back; navigation happens only inside the callback.
     */
    public final void showAdThenNavigate() {
        MyApplication.getInstance().showAdThen(this, () -> openSelectedActivity());
    }

    /**
     * A null ad result hides the ad container; otherwise NativeAdManager fills the native ad view,
     * using the shimmer container as its placeholder. Because this activity is the lifecycle
     * owner, results are delivered only while it is active.
     */
    public final void observeStatusData() {
        MyApplication.getInstance().nativeAdLiveData.observe(this, new RecommendedLiveDataObserver(new Function1<AdLoadResult, Unit>() {
            @Override
            public Unit invoke(AdLoadResult adLoadResult) {
                onNativeAdResult(adLoadResult);
                return Unit.INSTANCE;
            }

            public final void onNativeAdResult(AdLoadResult adLoadResult) {
                if (adLoadResult == null) {
                    RecommendedActivity.this.getBinding().adContainer.setVisibility(View.GONE);
                } else {
                    NativeAdManager.getInstance().showNativeAd(RecommendedActivity.this, adLoadResult, RecommendedActivity.this.getBinding().nativeAdView, RecommendedActivity.this.getBinding().nativeAdBinding.shimmerContainer);
                }
            }
        }));
    }

    /**
     * Sets MyApplication's finishFromAd flag, then finishes this activity.
     */
    public final void finishWithResult() {
        MyApplication.getInstance().finishFromAd = true;
        finish();
    }

    /**
     * Back does not finish directly; it takes the same close path as the exit button, through id
     * 105 and the ad callback.
     */
    @Override
    public void onBackPressed() {
        this.targetId = 105;
        showAdThenNavigate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoFramePrefs.getInstance(this).applyLanguage(this);
        MyApplication.prepareActivity(this);
        RecommendedBinding recommendedBindingInflate = RecommendedBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(recommendedBindingInflate, "inflate(...)");
        setBinding(recommendedBindingInflate);
        setContentView(getBinding().getRoot());
        MyApplication.getInstance().logEvent("new_skin_collection_view", new Bundle());
        loadBanner();
        observeStatusData();
        placeholder();
        setupClickListeners();
    }

    // 101 new character, 102 new pet, 103 new gun, 104 lucky spin; any other id closes this screen
    public final void openSelectedActivity() {
        // Starting one of the four screens leaves this one on the back stack, and only the close
        // case finishes it. For example, id 102 opens NewPetCollectionActivity, while 105
        // finishes.
        Intent intent;
        if (this.targetId == 101) {
            intent = new Intent(this, NewCharacterActivity.class);
        } else if (this.targetId == 102) {
            intent = new Intent(this, NewPetCollectionActivity.class);
        } else if (this.targetId == 103) {
            intent = new Intent(this, NewGunSkinActivity.class);
        } else if (this.targetId == 104) {
            intent = new Intent(this, LuckySpinWheelActivity.class);
        } else {
            finishWithResult();
            return;
        }
        startActivity(intent);
    }

    public final void setBinding(RecommendedBinding recommendedBinding) {
        Intrinsics.checkNotNullParameter(recommendedBinding, "<set-?>");
        this.binding = recommendedBinding;
    }

    public final void setId(int i) {
        this.targetId = i;
    }
}
