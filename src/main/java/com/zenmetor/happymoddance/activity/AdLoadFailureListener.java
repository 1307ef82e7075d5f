/*
 * Logs an ad load failure message through DebugLog after calling the AdListener super method; a
 * null error fails checkNotNull before anything is logged.
 */
package com.zenmetor.happymoddance.activity;

import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdListener;

import app.util.DebugLog;

public final class AdLoadFailureListener
        extends AdListener {
    
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        Intrinsics.checkNotNull(adError);
        DebugLog.logInfo("onAdFailedToLoad ==> " + adError.getMessage());
    }
}
