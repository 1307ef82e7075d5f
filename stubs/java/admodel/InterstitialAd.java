// Stand-in for the ad SDK wrapper's interstitial ad; never created, since no ad ever loads.
// Showing one closes it at once.
package admodel;

import android.app.Activity;

import ads.InterstitialAdManager;

public class InterstitialAd {
    private InterstitialAdManager.InterstitialAdCallback callback;

    public boolean isLoaded() {
        return false;
    }

    public void attachTo(Activity activity) {
    }

    public InterstitialAdManager.InterstitialAdCallback getCallback() {
        return callback;
    }

    public void setCallback(InterstitialAdManager.InterstitialAdCallback callback) {
        this.callback = callback;
    }

    public void show() {
        if (callback != null) {
            callback.onAdClosed();
        }
    }
}
