/*
 * A menu that opens one of three calculator screens; each can be reached from a button or from an
 * image. A tap stores the choice in selectedOption (101 basic, 102 normal, 103 advanced, 104 back)
 * and bumps the app-wide resume counter. For the calculators it then asks MyApplication to load
 * that screen's ad. showAdThenOpen shows the interstitial when it is due, and
 * openSelectedCalculator acts on the stored choice once the ad closes, or at once. Calculator taps
 * while offline only show a snackbar; back works without a network.
 */
package com.zenmetor.happymoddance.activity.diamondCalculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.ActivityCalculatorManuBinding;
import app.util.AppUtils;
import app.util.NetworkUtils;
import app.util.PhotoFramePrefs;
import ads.AdManager;
import admodel.AdData;
import adcallback.AdCallback;

import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.utils.MyApplication;

public final class CalculatorMenuActivity extends AppCompatActivity implements View.OnClickListener {

    public ActivityCalculatorManuBinding binding;
    /**
     * Kept in a field because the ad-close callback acts on it later; its initial 0 matches no
     * branch in openSelectedCalculator.
     */
    public int selectedOption;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoFramePrefs.getInstance(this).applyLanguage(this);
        binding = ActivityCalculatorManuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        observeAdState();

        setupOptional();


        setupListeners();
    }

    /**
     * Observed with this activity as lifecycle owner; the static showNativeAd receives this
     * activity and updates its binding.
     */
    public final void observeAdState() {
        MyApplication.getInstance().diamondActivityNativeAd
                .observe(this, adData -> {
                    showNativeAd(this, adData);
                });
    }

    public final void setupOptional() {
    }

    /**
     * The button and the image of each calculator share one listener, so both reach the same case
     * in onClick.
     */
    public final void setupListeners() {

        binding.btnBasicCalculator.setOnClickListener(this);
        binding.imgBasicCalculator.setOnClickListener(this);

        binding.btnNormalCalculator.setOnClickListener(this);
        binding.imgNormalCalculator.setOnClickListener(this);
        binding.btnAdvanceCalculator.setOnClickListener(this);
        binding.imgAdvanceCalculator.setOnClickListener(this);

        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBasicCalculator:
            case R.id.imgBasicCalculator:
                // The choice, the counter and the ad load happen only when online; offline,
                // selectedOption keeps its previous value.
                if (NetworkUtils.isNetworkAvailable(this)) {
                    selectedOption = 101;
                    MyApplication.getInstance().incrementResumeCount();
                    MyApplication.getInstance().loadBasicDiamondAd(this);
                    showAdThenOpen();
                } else {
                    AppUtils.showSnackbar(this);
                }
                break;
            case R.id.btnNormalCalculator:
            case R.id.imgNormalCalculator:
                if (NetworkUtils.isNetworkAvailable(this)) {
                    selectedOption = 102;
                    MyApplication.getInstance().incrementResumeCount();
                    MyApplication.getInstance().loadNormalDiamondAd(this);
                    showAdThenOpen();
                } else {
                    AppUtils.showSnackbar(this);
                }

                break;
            case R.id.btnAdvanceCalculator:
            case R.id.imgAdvanceCalculator:
                if (NetworkUtils.isNetworkAvailable(this)) {
                    selectedOption = 103;
                    MyApplication.getInstance().incrementResumeCount();
                    MyApplication.getInstance().loadAdvanceDiamondAd(this);
                    showAdThenOpen();
                } else {
                    AppUtils.showSnackbar(this);
                }

                break;
            case R.id.ivBack:
                onBackPressed();
                break;
        }


    }

    /**
     * The ad needs resumeCount strictly above adFrequency plus a loaded interstitial. For example,
     * a frequency of 2 and a count of 3 shows the ad. Otherwise the choice is acted on at once and
     * the counter is not reset.
     */
    public final void showAdThenOpen() {

        if (MyApplication.getInstance().resumeCount > MyApplication.getInstance().adFrequency &&
                MyApplication.getInstance().interstitialAd != null &&
                MyApplication.getInstance().interstitialAd.isLoaded()) {

            AdManager.getInstance().showInterstitial(this, MyApplication.getInstance().interstitialAd, new AdCallback() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();

                    // The counter restarts only once an ad has actually been shown and closed.
                    MyApplication.getInstance().resumeCount = 0;
                    openSelectedCalculator();
                }
            }, true);

        } else {

            openSelectedCalculator();

        }
    }

    /**
     * The calculator screens are started without finishing the menu, so back returns here; only
     * 104 finishes the menu.
     */
    public final void openSelectedCalculator() {
        if (selectedOption == 101) {
            startActivity(new Intent(this, BasicCalculatorActivity.class));

        } else if (selectedOption == 102) {
            startActivity(new Intent(this, NormalCalculatorActivity.class));


        } else if (selectedOption == 103) {
            startActivity(new Intent(this, AdvancedCalculatorActivity.class));


        } else if (selectedOption == 104) {
            finish();
        }
    }

    /**
     * A null ad hides the slot; otherwise AdManager fills layoutAdNative and is given the shimmer
     * container.
     */
    public static final void showNativeAd(CalculatorMenuActivity activity, AdData adData) {

        if (adData == null) {
            activity.binding.layoutAdNative.setVisibility(View.GONE);
        } else {

            AdManager.getInstance().showNativeAd(activity, adData, activity.binding.layoutAdNative, activity.binding.nativeAd.shimmerContainer);

        }
    }

    /**
     * Back goes through the same ad check as the calculator choices, with 104 meaning finish once
     * the ad is done.
     */
    @Override
    public void onBackPressed() {
        /*** To increment back pressed ad frequency ***/
        selectedOption = 104;
        MyApplication.getInstance().incrementResumeCount();

        showAdThenOpen();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


}
