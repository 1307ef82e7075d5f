// Stand-in for the ad SDK wrapper's app-open ad manager: no app-open ad ever loads, so the splash
// goes on at once and no resume ad ever shows.
package com.ads.qtonz.admob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import adcallback.AdCallback;

import com.google.android.gms.ads.LoadAdError;

public class AppOpenManager {
    private static AppOpenManager instance;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    /** No resume ad ever shows, so there is nothing to turn off for this activity. */
    public void disableAppResumeWithActivity(Class<?> activityClass) {
    }

    /** No resume ad ever loads, whatever id it is given. */
    public void setAppResumeAdId(String adUnitId) {
    }

    /** Reports the failed load, then lets the splash go on. */
    public void loadSplashAd(Activity activity, String adUnitId, long delayMs, long timeoutMs,
                             boolean showIfReady, AdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onAdFailedToLoad(LoadAdError.noFill());
            callback.onNextAction();
        });
    }

    /** There is no ad to show: the splash goes on at once. */
    public void showSplashAd(Activity activity, AdCallback callback) {
        callback.onNextAction();
    }
}
