/*
 * Does the same startup work as AdsApplication, but extends MultiDexApplication: it builds a
 * production AnalyticsConfig and an empty tag list, and saves the install time only while the
 * stored value is 0.
 */
package com.ads.qtonz.application;

import androidx.multidex.MultiDexApplication;

import adconfig.AnalyticsConfig;

import prefs.AppPrefs;
import prefs.AppState;

import java.util.ArrayList;
import java.util.List;

public abstract class AdsMultiDexApplication extends MultiDexApplication {
    public AnalyticsConfig adManager;
    public List<String> tags;

    public AdsMultiDexApplication() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        tags = new ArrayList<>();
        adManager = new AnalyticsConfig(this, "production");
        // Store the install time on the first launch
        if (AppPrefs.getInstallTime(this) == 0L) {
            AppPrefs.setInstallTime(this);
        }

        // Copies the saved install state into the static AppState field, which is overwritten on
        // every process start.
        AppState.installState = AppPrefs.getInstallState(this);
    }
}
