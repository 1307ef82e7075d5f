/*
 * Base Application that, on each process start, creates a production AnalyticsConfig and an empty
 * tag list, saves the install time when the stored value is 0, then caches the stored install
 * state.
 */
package com.ads.qtonz.application;

import android.app.Application;

import adconfig.AnalyticsConfig;

import prefs.AppPrefs;
import prefs.AppState;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public abstract class AdsApplication extends Application {
    public AnalyticsConfig adManager;
    public List<String> tags;

    @Override
    public void onCreate() {
        super.onCreate();
        tags = new ArrayList<>();

        adManager = new AnalyticsConfig(this, "production");

        // Store the install time on the first launch
        if (AppPrefs.getInstallTime(this) == 0L){
            AppPrefs.setInstallTime(this);
        }
        // AppState.installState is static, so other code can read the install state without a
        // Context.
        AppState.installState = AppPrefs.getInstallState(this);
    }

}
