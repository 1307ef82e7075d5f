package com.zenmetor.happymoddance.activity;

import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

import adlistener.BaseAdListener;

import helpers.AppLogger;

public final class BannerAdListener extends BaseAdListener {
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // Base handling runs first. A null error then fails this check before anything is logged.
        Intrinsics.checkNotNull(loadAdError);
        AppLogger.log("onAdFailedToLoad ==> " + loadAdError.getMessage());
    }
}
