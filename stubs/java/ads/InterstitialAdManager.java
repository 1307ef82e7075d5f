// Stand-in for the ad SDK wrapper's interstitial manager: only its callback type is used.
package ads;

public final class InterstitialAdManager {
    private InterstitialAdManager() {
    }

    public interface InterstitialAdCallback {
        void onAdLoaded();

        void onAdDismissed();

        void onAdClosed();
    }
}
