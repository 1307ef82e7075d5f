/*
 * Logs the failure message whenever a banner ad fails to load, after the base AdListener has
 * handled the failure; every other ad event keeps the base behaviour.
 */
package com.zenmetor.happymoddance.activity;

import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdListener;

import app.util.DebugLog;

public final class BannerAdListener extends AdListener {
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Intrinsics.checkNotNull(loadAdError);
        DebugLog.logInfo("onAdFailedToLoad ==> " + loadAdError.getMessage());
    }
}
