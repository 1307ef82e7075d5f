/*
 * The three tool choices map to pendingAction codes: 101 opens characters, 102 guns and 103
 * vehicles, each reachable from an image and its button. Back sets code 104 for the home screen.
 * Every path goes through showAdThenNavigate, which either navigates at once or defers
 * navigateToPending to the interstitial's dismissal, so the code must be set before that call. The
 * native ad comes from a LiveData on the application object.
 */
package com.zenmetor.happymoddance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.SkinToolMenuBinding;
import app.util.AppUtils;
import app.util.NetworkUtils;
import app.util.PhotoFramePrefs;
import ads.AdManager;
import admodel.AdData;
import adcallback.AdCallback;

import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.skintool.character.activity.CharactersActivity;
import com.zenmetor.happymoddance.skintool.gun.activity.GunActivity;
import com.zenmetor.happymoddance.skintool.vehicle.activity.VehiclesActivity;
import com.zenmetor.happymoddance.utils.MyApplication;

/**
 * Menu for three tools. A choice needs a connection, records pendingAction, raises the ad counter,
 * may show an interstitial, then opens the target and finishes this screen.
 */
public final class SkinToolMenuActivity extends AppCompatActivity implements View.OnClickListener {

    public SkinToolMenuBinding binding;
    /**
     * Starts at 0, which matches no branch in navigateToPending, so nothing opens until a click or
     * back sets a code.
     */
    public int pendingAction = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PhotoFramePrefs.getInstance(this).applyLanguage(this);
        binding = SkinToolMenuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        observeAd();
        setClickListeners();
    }

    public final void observeAd() {
        // A null ad hides the ad container; any other value is rendered with the shimmer
        // placeholder.
        MyApplication.getInstance().allSkinToolsActivityNativeAd.observe(this, ad -> onAdLoaded(this, ad));
    }

    public static final void onAdLoaded(SkinToolMenuActivity activity, AdData ad) {
        if (ad == null) {
            activity.binding.layoutAdNative.setVisibility(View.GONE);
            return;
        }
        AdManager.getInstance().showNativeAd(activity, ad, activity.binding.layoutAdNative, activity.binding.layoutInclude.shimmerContainer);
    }

    public final void setClickListeners() {
        binding.imgProDress.setOnClickListener(this);
        binding.btnProDressClick.setOnClickListener(this);
        binding.imgNoRecoil.setOnClickListener(this);
        binding.btnNoRecoil.setOnClickListener(this);
        binding.imgVehicle.setOnClickListener(this);
        binding.btnVehicle.setOnClickListener(this);
        binding.ivBack.setOnClickListener(v -> onBackButtonClick(this, v));
    }

    public static final void onBackButtonClick(SkinToolMenuActivity activity, View it) {
        activity.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnNoRecoil:
            case R.id.imgNoRecoil: {
                // Offline, only the snackbar appears. The counter is not raised and
                // nothing opens.
                if (! NetworkUtils.isNetworkAvailable(this)) {
                    AppUtils.showSnackbar(this);
                } else {
                    // The code is stored before the ad call because the dismissal callback reads
                    // it later.
                    pendingAction = 102;
                    MyApplication.getInstance().incrementResumeCount();
                    showAdThenNavigate();
                }
            } break;
            case R.id.btnProDressClick:
            case R.id.imgProDress: {
                if (! NetworkUtils.isNetworkAvailable(this)) {
                    AppUtils.showSnackbar(this);
                } else {
                    pendingAction = 101;
                    MyApplication.getInstance().incrementResumeCount();
                    showAdThenNavigate();
                }
            } break;
            case R.id.imgVehicle:
            case R.id.btnVehicle: {
                if (! NetworkUtils.isNetworkAvailable(this)) {
                    AppUtils.showSnackbar(this);
                } else {
                    pendingAction = 103;
                    MyApplication.getInstance().incrementResumeCount();
                    showAdThenNavigate();
                }
            } break;
        }
    }

    public final void showAdThenNavigate() {
        // The ad is shown only when the counter is past adFrequency and a loaded interstitial
        // exists; otherwise navigation runs immediately.
        if (MyApplication.getInstance().resumeCount > MyApplication.getInstance().adFrequency && MyApplication.getInstance().interstitialAd != null && MyApplication.getInstance().interstitialAd.isLoaded()) {
            AdManager.getInstance().showInterstitial(this, MyApplication.getInstance().interstitialAd, new AdCallback() {
                @Override
                public void onAdDismissed() {
                    super.onAdDismissed();
                    // Resetting after dismissal makes the next interstitial wait for another run
                    // of counted actions.
                    MyApplication.getInstance().resumeCount = 0;
                    navigateAfterAd(SkinToolMenuActivity.this);
                }
            }, true);
        } else {
            navigateToPending();
        }
    }

    public static final void navigateAfterAd(SkinToolMenuActivity activity) {
        activity.navigateToPending();
    }

    /**
     * Codes other than 101 to 104, including the initial 0, do nothing and leave this screen open.
     */
    public final void navigateToPending() {
        if (pendingAction == 101) {
            openCharacters();
        } else if (pendingAction == 102) {
            openGuns();
        } else if (pendingAction == 103) {
            openVehicles();
        } else if (pendingAction == 104) {
            openHome();
        }
    }

    public final void openCharacters() {
        startActivity(new Intent(this, CharactersActivity.class));
        // Each opener finishes this menu, so it does not stay behind the opened screen.
        finish();
    }

    public final void openGuns() {
        startActivity(new Intent(this, GunActivity.class));
        finish();
    }

    public final void openVehicles() {
        startActivity(new Intent(this, VehiclesActivity.class));
        finish();
    }

    public final void openHome() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        // super is never called, so system back does not simply close the screen. It leads to
        // HomeActivity through the same ad gate, with no network check.
        pendingAction = 104;
        MyApplication.getInstance().incrementResumeCount();
        showAdThenNavigate();

    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }
}
