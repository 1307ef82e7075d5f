/*
 * Lets the user pick one of six ranks, then moves on to the ID level screen, with native and
 * interstitial ads around the flow. Each rank has a radio button and an image that share one click
 * case, and the first pick also starts observing a second native ad source. Next and back both
 * record the intended step in nextAction and may show an interstitial through the app-wide
 * counter. They then call proceedAfterRank, either directly or from the ad's close callback via
 * continueAfterAd.
 */
package com.zenmetor.happymoddance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import adcallback.AdCallback;
import admodel.AdData;
import ads.AdManager;
import app.binding.PlayerRankBinding;
import app.util.AppUtils;
import app.util.NetworkUtils;
import app.util.PhotoFramePrefs;
import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.utils.MyApplication;

public class PlayerRankActivity extends AppCompatActivity implements View.OnClickListener {

    public PlayerRankBinding binding;
    /**
     * 101 means open the ID level screen and 102 means just finish. It is set before any
     * interstitial, so proceedAfterRank still knows the step when the ad closes.
     */
    public int nextAction;
    /**
     * Records only that some rank was picked; which rank was picked lives only in the radio
     * buttons' checked states.
     */
    public boolean rankChosen = false;
    /**
     * A null ad hides the native ad container; otherwise the ad manager fills that container, with
     * the shimmer view passed along.
     */
    private void showTopNativeAd(AdData ad) {
        if (ad == null) {
            binding.layoutAdNative.setVisibility(View.GONE);
        } else {
            AdManager.getInstance().showNativeAd(
                    this,
                    ad,
                    binding.layoutAdNative,
                    binding.layoutInclude.shimmerContainer
            );
        }
    }

    /**
     * Same handling as showTopNativeAd, with the same container and shimmer view, fed by the
     * second ad source once a rank is picked.
     */
    private void showBottomNativeAd(AdData ad) {
        if (ad == null) {
            binding.layoutAdNative.setVisibility(View.GONE);
        } else {
            AdManager.getInstance().showNativeAd(
                    this,
                    ad,
                    binding.layoutAdNative,
                    binding.layoutInclude.shimmerContainer
            );
        }
    }
    /**
     * Radio buttons, images and Next all go to onClick; back uses onBackClicked, so it ends in the
     * ad-gated onBackPressed.
     */
    public void bindListeners() {
        binding.ivBack.setOnClickListener(this::onBackClicked);
        binding.radioBronze.setOnClickListener(this);
        binding.radioSilver.setOnClickListener(this);
        binding.radioGold.setOnClickListener(this);
        binding.radioPlatinum.setOnClickListener(this);
        binding.radioHeroic.setOnClickListener(this);
        binding.radioGMaster.setOnClickListener(this);
        binding.rlNext.setOnClickListener(this);
        binding.imgBronze.setOnClickListener(this);
        binding.imgSilver.setOnClickListener(this);
        binding.imgGold.setOnClickListener(this);
        binding.imgPlatinum.setOnClickListener(this);
        binding.imgHeroic.setOnClickListener(this);
        binding.imgGMaster.setOnClickListener(this);
    }

    /**
     * Any value other than 101 or 102, including the default 0, does nothing.
     */
    public void proceedAfterRank() {

        if (nextAction == 101) {
            startActivity(new Intent(this, IdLevelActivity.class));
            finish();
        } else if (nextAction == 102) {
            finish();
        }
    }


    @Override
    public void onBackPressed() {


        // Set before the ad check so that a close callback finishes the screen rather than opening
        // the next one.
        nextAction = 102; // finish after ad
        MyApplication app = MyApplication.getInstance();

        app.incrementResumeCount();

        // The same gate as Next: the ad shows only when the incremented counter exceeds
        // adFrequency and an ad is loaded, and closing it resets the counter to 0.
        if (app.resumeCount > app.adFrequency
                && app.interstitialAd != null
                && app.interstitialAd.isLoaded()
        ) {

            AdManager.getInstance().showInterstitial(
                    this,
                    app.interstitialAd,
                    new AdCallback() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            app.resumeCount = 0;
                            continueAfterAd(PlayerRankActivity.this);
                        }
                    },
                    true
            );

        } else {
            proceedAfterRank();
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // An image and its radio button share a case. Each case checks exactly one of the six
        // buttons and clears the other five by hand, keeping the choice exclusive. The rankChosen
        // guard subscribes to the second ad only on the first pick, so later taps do not subscribe
        // again.
        switch (view.getId()) {
            case R.id.imgPlatinum:
            case R.id.radioPlatinum:
                if (!rankChosen) {
                    rankChosen = true;
                    observeBottomNativeAd();
                }
                binding.radioBronze.setChecked(false);
                binding.radioSilver.setChecked(false);
                binding.radioGold.setChecked(false);
                binding.radioPlatinum.setChecked(true);
                binding.radioHeroic.setChecked(false);
                binding.radioGMaster.setChecked(false);
                break;

            case R.id.imgBronze:
            case R.id.radioBronze:
                if (!rankChosen) {
                    rankChosen = true;
                    observeBottomNativeAd();
                }
                binding.radioBronze.setChecked(true);
                binding.radioSilver.setChecked(false);
                binding.radioGold.setChecked(false);
                binding.radioPlatinum.setChecked(false);
                binding.radioHeroic.setChecked(false);
                binding.radioGMaster.setChecked(false);
                break;

            case R.id.imgGold:
            case R.id.radioGold:
                if (!rankChosen) {
                    rankChosen = true;
                    observeBottomNativeAd();
                }
                binding.radioBronze.setChecked(false);
                binding.radioSilver.setChecked(false);
                binding.radioGold.setChecked(true);
                binding.radioPlatinum.setChecked(false);
                binding.radioHeroic.setChecked(false);
                binding.radioGMaster.setChecked(false);
                break;

            case R.id.imgGMaster:
            case R.id.radioGMaster:
                if (!rankChosen) {
                    rankChosen = true;
                    observeBottomNativeAd();
                }
                binding.radioBronze.setChecked(false);
                binding.radioSilver.setChecked(false);
                binding.radioGold.setChecked(false);
                binding.radioPlatinum.setChecked(false);
                binding.radioHeroic.setChecked(false);
                binding.radioGMaster.setChecked(true);
                break;

            case R.id.imgHeroic:
            case R.id.radioHeroic:
                if (!rankChosen) {
                    rankChosen = true;
                    observeBottomNativeAd();
                }
                binding.radioBronze.setChecked(false);
                binding.radioSilver.setChecked(false);
                binding.radioGold.setChecked(false);
                binding.radioPlatinum.setChecked(false);
                binding.radioHeroic.setChecked(true);
                binding.radioGMaster.setChecked(false);
                break;

            case R.id.imgSilver:
            case R.id.radioSilver:
                if (!rankChosen) {
                    rankChosen = true;
                    observeBottomNativeAd();
                }
                binding.radioBronze.setChecked(false);
                binding.radioSilver.setChecked(true);
                binding.radioGold.setChecked(false);
                binding.radioPlatinum.setChecked(false);
                binding.radioHeroic.setChecked(false);
                binding.radioGMaster.setChecked(false);
                break;

            case R.id.rlNext:
                // The network check comes first; without a connection only a snackbar is shown.
                // With a rank picked, loadPlayerIdLevelAd is called before the interstitial gate,
                // so it runs whether or not an ad is shown.
                if (NetworkUtils.isNetworkAvailable(this)) {
                    nextAction = 101;

                    if (rankChosen) {

                        MyApplication.getInstance().loadPlayerIdLevelAd(this);

                        MyApplication app = MyApplication.getInstance();
                        app.incrementResumeCount();

                        if (app.resumeCount > app.adFrequency
                                && app.interstitialAd != null
                                && app.interstitialAd.isLoaded()) {

                            AdManager.getInstance().showInterstitial(
                                    this,
                                    app.interstitialAd,
                                    new AdCallback() {
                                        @Override
                                        public void onAdClosed() {
                                            super.onAdClosed();
                                            app.resumeCount = 0;
                                            continueAfterAd(PlayerRankActivity.this);
                                        }
                                    },
                                    true
                            );

                        } else {
                            proceedAfterRank(); // NO ad
                        }

                    } else {
                        Toast.makeText(this, "Please select your rank", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    AppUtils.showSnackbar(this);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoFramePrefs.getInstance(this).applyLanguage(this );
        binding = PlayerRankBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The top ad is observed at creation, while the bottom one waits for the first rank pick.
        observeTopNativeAd();
        setupExtras();
        bindListeners();
    }
    /**
     * Static bridge that the anonymous ad callbacks use to run proceedAfterRank on the activity
     * that showed the ad.
     */
    public static void continueAfterAd(PlayerRankActivity activity) {
        activity.proceedAfterRank();
    }
    public void setupExtras() {

    }

    public void observeTopNativeAd() {
        // Registered with this activity as owner, so each value the source delivers reaches
        // showTopNativeAd, including null, which hides the ad.
        MyApplication.getInstance().playerRankActivityNativeAd.observe(this, this::showTopNativeAd);
    }

    public void observeBottomNativeAd() {
        MyApplication.getInstance().secondPlayerRankActivityNativeAd.observe(this, this::showBottomNativeAd);
    }
    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();


    }
}
