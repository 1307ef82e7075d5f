/*
 * Level selection screen: the user picks one of three levels, then Next opens the step for the
 * feature stored in NetworkUtils.selectedFeature. Both Next and back go through
 * showInterstitialThenContinue(), which may show an interstitial and then calls proceed(). In
 * proceed(), the action field (101 for Next, 102 for back) decides what happens. Native ads come
 * from two observable slots on MyApplication. The first slot is observed in onCreate; the second
 * is observed only from the first-level click handler.
 */
package com.zenmetor.happymoddance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.skintool.ProDressDescriptionActivity;
import com.zenmetor.happymoddance.utils.MyApplication;

import app.binding.LevelBinding;
import app.util.AppUtils;
import app.util.PhotoFramePrefs;

import ads.AdManager;
import admodel.AdData;
import app.util.NetworkUtils;
import adcallback.AdCallback;

public class IdLevelActivity extends AppCompatActivity implements View.OnClickListener {
    public LevelBinding binding;
    /**
     * Any level pick sets this flag and nothing clears it. Next refuses to continue while it is
     * false.
     */
    public boolean levelChosen = false;
    public int action;

    private void showPlayerLevelAd(AdData adData) {
        if (adData == null) {
            binding.layoutAdNative.setVisibility(View.GONE);
        } else {
            AdManager.getInstance().showNativeAd(this, adData, binding.layoutAdNative, binding.includedLayout.shimmerContainer);
        }
    }

    private void showSecondPlayerLevelAd(AdData adData) {
        if (adData == null) {
            binding.layoutAdNative.setVisibility(View.GONE);
        } else {
            // Renders into the same layoutAdNative and shimmer containers as showPlayerLevelAd.
            AdManager.getInstance().showNativeAd(this, adData, binding.layoutAdNative, binding.includedLayout.shimmerContainer);
        }
    }

    public final void setupListeners() {
        binding.llLevelFirst.setOnClickListener(this);
        binding.llLevelSecond.setOnClickListener(this);
        binding.llLevelThird.setOnClickListener(this);

        binding.ivBack.setOnClickListener(this);
        binding.rlNext.setOnClickListener(this);
        binding.radioPro.setOnClickListener(this);
        binding.radioMedium.setOnClickListener(this);
        binding.radioAdvance.setOnClickListener(this);

    }

    public final void showInterstitialThenContinue() {
        MyApplication app = MyApplication.getInstance();
        // The interstitial is shown only when resumeCount exceeds adFrequency and a loaded ad
        // exists. For example, with adFrequency 3, a count of 4 shows it and a count of 3 proceeds
        // at once.
        if (app.resumeCount > app.adFrequency && app.interstitialAd != null && app.interstitialAd.isLoaded()) {
            AdManager.getInstance().showInterstitial(this, app.interstitialAd, new AdCallback() {
                @Override
                public void onNextAction() {
                    super.onNextAction();
                    // On this path the counter is reset and proceed() runs only inside the ad's
                    // onNextAction callback. When no ad is shown, proceed() runs directly and the
                    // count is kept.
                    MyApplication.getInstance().resumeCount = 0;
                    proceed();
                }
            }, true);
        } else {
            proceed();
        }
    }

    public final void proceed() {
        // With action 101, a feature other than EMOTES or SKIN_TOOL starts nothing and leaves this
        // screen open.
        if (action == 101 && NetworkUtils.selectedFeature.equals("EMOTES")) {
            startActivity(new Intent(IdLevelActivity.this, VideoPlayFinalIDSubmitActivity.class));
            finish();
        }else  if (action == 101 && NetworkUtils.selectedFeature.equals("SKIN_TOOL")) {
            MyApplication.getInstance().loadStickerDownloadAltAd(this);

            startActivity(new Intent(IdLevelActivity.this, ProDressDescriptionActivity.class));
            finish();
        } else if (action == 102) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        action = 102;
        // incrementResumeCount runs before the threshold check, so this back press itself can push
        // the count past adFrequency.
        MyApplication.getInstance().incrementResumeCount();

        showInterstitialThenContinue();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.llLevelFirst:
            case R.id.radioMedium:
                // The second ad slot is observed only on the first level pick.
                if (!levelChosen) {
                    // Choosing the second or third level first also sets levelChosen. After that,
                    // a first-level pick no longer starts observing the second slot.
                    levelChosen = true;
                    observeSecondPlayerLevelAd();
                }

                // Each pick checks one radio and clears the other two, which keeps the three
                // exclusive; a row click and its radio click select the same level.
                binding.radioMedium.setChecked(true);
                binding.radioAdvance.setChecked(false);
                binding.radioPro.setChecked(false);
                break;
            case R.id.llLevelSecond:
            case R.id.radioAdvance:
                levelChosen = true;
                binding.radioMedium.setChecked(false);
                binding.radioAdvance.setChecked(true);
                binding.radioPro.setChecked(false);
                break;
            case R.id.llLevelThird:
            case R.id.radioPro:
                levelChosen = true;
                binding.radioMedium.setChecked(false);
                binding.radioAdvance.setChecked(false);
                binding.radioPro.setChecked(true);
                break;
            case R.id.rlNext:
                // Connectivity is checked before the level, so offline users get the snackbar even
                // with no level chosen. Action is set to 101 before the level check.
                if (NetworkUtils.isNetworkAvailable(this)) {
                    action = 101;
                    if (levelChosen) {
                        MyApplication.getInstance().incrementResumeCount();

                        // The final-submit ad load is requested before the interstitial decision,
                        // on every Next press with a level chosen.
                        MyApplication.getInstance().loadFinalIdSubmitAd(this);
                        showInterstitialThenContinue();
                    } else {
                        Toast.makeText(this, "Please select id level", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    AppUtils.showSnackbar(this);
                }
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoFramePrefs.getInstance(this).applyLanguage(this);
        binding = LevelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The first ad slot is observed with this activity as owner before any listeners are set.
        observePlayerLevelAd();
        setupListeners();
    }

    public final void
    observePlayerLevelAd() {
        MyApplication.getInstance().playerIdLevelActivityNativeAd.observe(this, adData ->
                showPlayerLevelAd(adData));
    }

    public final void
    observeSecondPlayerLevelAd() {
        MyApplication.getInstance().secondPlayerIdLevelActivityNativeAd.observe(this, adData ->
                showSecondPlayerLevelAd(adData));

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
