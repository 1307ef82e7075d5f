// Stand-in for the ad SDK wrapper's callback: every event does nothing until a screen overrides it.
package adcallback;

import admodel.AdData;
import admodel.InterstitialAd;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

public abstract class AdCallback {
    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdFailedToShow(AdError adError) {
    }

    public void onNativeAdLoaded(AdData nativeAd) {
    }

    public void onInterstitialLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdSplashReady() {
    }

    public void onNextAction() {
    }

    public void onAdClosed() {
    }

    public void onAdDismissed() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
