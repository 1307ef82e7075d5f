// Stand-in for the ad SDK wrapper's manager: no ad ever loads. A load reports a failure to its
// callback; a show lets the screen go on at once.
package ads;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import adcallback.AdCallback;
import adconfig.AnalyticsConfig;
import admodel.AdData;
import admodel.InterstitialAd;

import com.google.android.gms.ads.LoadAdError;

public class AdManager {
    private static AdManager instance;

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void init(Application application, AnalyticsConfig config) {
    }

    public void loadNativeAd(Activity activity, String adUnitId, int layoutRes, AdCallback callback) {
        reportFailure(callback);
    }

    public void loadInterstitial(Activity activity, String adUnitId, AdCallback callback) {
        reportFailure(callback);
    }

    public void loadBanner(Activity activity, String adUnitId, String position, AdCallback callback) {
        reportFailure(callback);
    }

    /** There is never an ad to put in the container, so it is hidden. */
    public void showNativeAd(Activity activity, AdData ad, ViewGroup container, View loadingView) {
        container.setVisibility(View.GONE);
    }

    /** No ad shows: the close events fire at once, so whichever one the screen waits for runs. */
    public void showInterstitial(Activity activity, InterstitialAd ad, AdCallback callback, boolean reload) {
        callback.onAdClosed();
        callback.onAdDismissed();
        callback.onAdDismissedFullScreenContent();
        callback.onNextAction();
    }

    private static void reportFailure(AdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }
}
