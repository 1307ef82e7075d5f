/*
 * Shows a splash screen that loops four fading images while the ad helper initializes, then
 * decides how to leave for the first screen. onCreate applies the saved language, logs a view
 * event, may clear the app-resume ad id, and starts AdHelper init, whose callback calls
 * showAppOpenAd. That method either waits ten seconds for a first-time user or loads a splash
 * app-open ad, and each callback it handles ends in MyApplication.openFirstScreen. The handler
 * field holds the delayed exit so that onDestroy can cancel it.
 */
package com.zenmetor.happymoddance.activity;

import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ads.AdHelper;

import app.util.DebugLog;
import app.util.PhotoFramePrefs;
import app.util.SlideshowPreferences;

import com.ads.qtonz.admob.AppOpenManager;
import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.utils.MyApplication;
import com.google.android.gms.ads.AdError;

import app.util.NetworkUtils;
import adcallback.AdCallback;
import adcallback.AdHelperListener;

public class SplashActivity extends AppCompatActivity {

    public ImageView image1, image2, image3, image4;
    public Animation fadeAnim1, fadeAnim2, fadeAnim3, fadeAnim4;
    public AdHelper adHelper;
    /**
     * Created while the activity is constructed on the main thread, so the delayed exit posted to
     * it also runs there. It is shared with onDestroy, which clears it.
     */
    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Called before setContentView, so the layout is inflated after the language has been
        // applied.
        PhotoFramePrefs.getInstance(this).applyLanguage(this);
        setContentView(R.layout.activity_splash);

        Log.d("KKKKKKKKK", "open.............");

        // An empty Bundle is passed, so the event carries no parameters.
        MyApplication.getInstance().logEvent("splash_screen_view", new Bundle());

        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        Pair<String, String> languageInfo = NetworkUtils.getLanguageInfo(this);
        String languageCode = languageInfo.first;
        String countryCode = languageInfo.second;

        Log.d("GET_LANGUAGE_CODE", "languageCode --> " + languageCode);

        // True only when the stored value is exactly "off". A missing key yields the default "0",
        // so the block below is skipped unless "off" was saved.
        boolean showAppOpenAds = SlideshowPreferences.getInstance(this).getString("app_open_resume", "0").equals("off");

        if (showAppOpenAds) {
            Log.e("SplashAds", "App Open Splash: Call MYY APP");
            // Passes an empty id to the shared AppOpenManager singleton before any splash ad is
            // requested.
            AppOpenManager.getInstance().setAppResumeAdId("");
        }

        // Initialize AdHelper
        adHelper = new AdHelper(this);
        // The listener ignores isInitialize, so showAppOpenAd runs whether or not initialization
        // succeeded.
        adHelper.init(new AdHelperListener() {

            @Override
            public void onResult(boolean isInitialize) {
                showAppOpenAd();
            }
        });

        // Must run before startAnimations, which dereferences image1 to image4 and would throw on
        // null fields otherwise.
        bindImageViews();
        startAnimations();
    }

    public final void bindImageViews() {
        image1 = findViewById(R.id.ivImg1);
        image2 = findViewById(R.id.ivImg2);
        image3 = findViewById(R.id.ivImg3);
        image4 = findViewById(R.id.ivImg4);
    }


    public void showAppOpenAd() {


        // The default "yes" means a missing key counts as a first-time user. The ad path is taken
        // only when some other value has been stored.
        String isFirstTimeUserAppOpen = SlideshowPreferences.getInstance(this).getString("is_first_time_user_dont_show_app_open", "yes");
        if (isFirstTimeUserAppOpen.equals("yes")) {
            // A first-time user gets no ad. After a fixed 10000 ms wait the first screen opens,
            // unless onDestroy has removed the callback first.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.d("SplashAppOpen", "onAdFailed.......");
                    MyApplication.instance.openFirstScreen(SplashActivity.this);
                }
            }, 10000L);
        } else {
            // Uses the app-level open key held by MyApplication. onAdSplashReady goes on to
            // showAppOpenSplashAd, while onNextAction leaves for the first screen directly.
            AppOpenManager.getInstance().loadSplashAd(this, MyApplication.getInstance().appOpenKey, 5000L, 20000L, false, new AdCallback() {
                @Override
                public void onAdSplashReady() {
                    super.onAdSplashReady();
                    Log.d("SplashAppOpen", "onAdSplashReady.......");
                    showAppOpenSplashAd();

                }

                @Override
                public void onNextAction() {
                    super.onNextAction();
                    Log.d("SplashAppOpen", "onNextAction.......");
                    MyApplication.instance.openFirstScreen(SplashActivity.this);
                }

            });
        }


    }
    public final void showAppOpenSplashAd() {

        Log.e("AAAA", "showAdsOpenAppSplash");
        // Both a show failure and onNextAction lead to openFirstScreen. adError may be null, so
        // the log line checks for it before reading the message.
        AppOpenManager.getInstance().showSplashAd(this, new AdCallback() {
            @Override
            public void onAdFailedToShow(@Nullable AdError adError) {
                super.onAdFailedToShow(adError);
                Log.d("SplashAppOpen", "onAdFailedToShow " + (adError != null ? adError.getMessage() : null));
                MyApplication.instance.openFirstScreen(SplashActivity.this);
            }

            @Override
            public void onNextAction() {
                super.onNextAction();
                Log.d("SplashAppOpen", "onNextAction 2");
                MyApplication.instance.openFirstScreen(SplashActivity.this);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The null token matches every pending message, so a destroyed splash does not fire
        // openFirstScreen when the 10-second delay later expires.
        handler.removeCallbacksAndMessages(null);
        System.gc();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        DebugLog.logInfoMessage("CUSTADSplashscreen onresume");
    }

    /**
     * Loads the same resource four times to get four separate Animation objects, each with its own
     * listener. The chain runs: image1 fades in, its end starts image2, image2's end starts
     * image3, and image3's end starts image4. image4's end restarts image1 and hides the other
     * three, so the cycle repeats for as long as the views animate.
     */
    public final void startAnimations() {
        fadeAnim1 = AnimationUtils.loadAnimation(this, R.anim.alpha_1);
        fadeAnim2 = AnimationUtils.loadAnimation(this, R.anim.alpha_1);
        fadeAnim3 = AnimationUtils.loadAnimation(this, R.anim.alpha_1);
        fadeAnim4 = AnimationUtils.loadAnimation(this, R.anim.alpha_1);

        image1.setVisibility(View.VISIBLE);
        image1.startAnimation(fadeAnim1);

        // Attached right after startAnimation. This code runs on the main thread before the next
        // frame is drawn, so the listener is already in place when the end is reported.
        fadeAnim1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                image2.setVisibility(View.VISIBLE);
                image2.startAnimation(fadeAnim2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        fadeAnim2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                image3.setVisibility(View.VISIBLE);
                image3.startAnimation(fadeAnim3);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        fadeAnim3.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                image4.setVisibility(View.VISIBLE);
                image4.startAnimation(fadeAnim4);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        fadeAnim4.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Restarts the first fade and then resets the screen so that only image1 shows
                // before the next round begins.
                image1.startAnimation(fadeAnim1);
                image1.setVisibility(View.VISIBLE);
                image2.setVisibility(View.INVISIBLE);
                image3.setVisibility(View.INVISIBLE);
                image4.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
}
