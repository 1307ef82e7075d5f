/*
 * Menu of three name tools plus back. onClick checks the network, counts the choice in
 * MyApplication, requests that tool's ad and stores the choice in selectedOption. showAdThenOpen
 * then either shows the loaded interstitial and opens the choice once it closes, or opens the
 * choice at once. Back takes the same path with option 104, so leaving the screen can also show
 * the ad.
 */
package com.zenmetor.happymoddance.activity.idNameEditer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.ActivityTypeOfFontEditorBinding;
import app.util.AppUtils;
import app.util.NetworkUtils;
import app.util.PhotoFramePrefs;
import ads.AdManager;
import admodel.AdData;
import adcallback.AdCallback;

import com.zenmetor.happymoddance.utils.MyApplication;

/**
 * Menu of the three name tools. Like the calculator menu, each choice needs a connection, counts
 * toward the interstitial frequency, requests the tool's native ad and may show an ad first.
 */
public final class TypeOfFontEditorActivity extends AppCompatActivity implements View.OnClickListener {

    public ActivityTypeOfFontEditorBinding binding;
    /**
     * 101 pro nickname, 102 font style, 103 decoration, 104 back.
     */
    public int selectedOption;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved language is applied before the layout is inflated.
        PhotoFramePrefs.getInstance(this).applyLanguage(this);
        binding = ActivityTypeOfFontEditorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The native ad arrives through MyApplication's observable, watched only while this
        // activity is alive; a null value hides the ad area.
        MyApplication.getInstance().idTextEditorActivityNativeAd.observe(this, this::showNativeAd);

        // The card, icon and row of each option all share this listener and lead to the same
        // choice.
        binding.cardProNick.setOnClickListener(this);
        binding.ivProNick.setOnClickListener(this);
        binding.llProNickName.setOnClickListener(this);
        binding.cardFontStyle.setOnClickListener(this);
        binding.ivFontStyle.setOnClickListener(this);
        binding.llFontStyle.setOnClickListener(this);
        binding.cardDecorationYourText.setOnClickListener(this);
        binding.ivDecoration.setOnClickListener(this);
        binding.llDecorateYourText.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
    }

    private void showNativeAd(AdData adData) {
        if (adData == null) {
            binding.layoutAdNative.setVisibility(View.GONE);
        } else {
            AdManager.getInstance().showNativeAd(this, adData, binding.layoutAdNative, binding.nativeAd.shimmerContainer);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.ivBack) {
            onBackPressed();
            return;
        }
        // Offline taps show a snackbar and are neither counted nor opened.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            AppUtils.showSnackbar(this);
            return;
        }
        MyApplication.getInstance().incrementResumeCount();
        if (view == binding.cardProNick || view == binding.ivProNick || view == binding.llProNickName) {
            selectedOption = 101;
            MyApplication.getInstance().loadProIdFontAd(this);
        } else if (view == binding.cardFontStyle || view == binding.ivFontStyle || view == binding.llFontStyle) {
            selectedOption = 102;
            MyApplication.getInstance().loadIdFontStyleAd(this);
        } else {
            selectedOption = 103;
            MyApplication.getInstance().loadIdFontDecorationAd(this);
        }
        showAdThenOpen();
    }

    public void showAdThenOpen() {
        MyApplication app = MyApplication.getInstance();
        // The ad shows only when the count has passed adFrequency and a loaded interstitial
        // exists, for example resumeCount 3 with adFrequency 2; otherwise the choice opens with no
        // ad.
        if (app.resumeCount > app.adFrequency && app.interstitialAd != null && app.interstitialAd.isLoaded()) {
            AdManager.getInstance().showInterstitial(this, app.interstitialAd, new AdCallback() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // The count restarts only after an ad has actually been closed.
                    MyApplication.getInstance().resumeCount = 0;
                    openSelected();
                }
            }, true);
        } else {
            openSelected();
        }
    }

    public void openSelected() {
        // Reads the choice stored before the ad; the initial value 0 matches no branch and opens
        // nothing.
        if (selectedOption == 101) {
            startActivity(new Intent(this, ProNickNameActivityNew.class));
        } else if (selectedOption == 102) {
            startActivity(new Intent(this, StylishFontTextActivity.class));
        } else if (selectedOption == 103) {
            startActivity(new Intent(this, StylishDecorationTextActivity.class));
        } else if (selectedOption == 104) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called: the activity ends only through openSelected, after
        // any ad that is due.
        selectedOption = 104;
        MyApplication.getInstance().incrementResumeCount();
        showAdThenOpen();
    }
}
