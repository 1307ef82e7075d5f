// Stand-in for the ad SDK wrapper's native/banner/rewarded manager: no ad ever loads, and a
// rewarded ad never pays (it fails to show).
package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import adcallback.RewardAdCallback;
import admodel.AdLoadResult;
import admodel.InterstitialAd;
import listeners.RewardListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class NativeAdManager {
    /** The error code a rewarded ad reports when there is no ad to show. */
    public static final int ERROR_NO_AD = 3;

    private static NativeAdManager instance;

    public static synchronized NativeAdManager getInstance() {
        if (instance == null) {
            instance = new NativeAdManager();
        }
        return instance;
    }

    public void loadBanner(Activity activity, String adUnitId, AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(LoadAdError.noFill()));
    }

    /** There is never an ad to put in the container, so it is hidden. */
    public void showNativeAd(Activity activity, AdLoadResult ad, ViewGroup container, View loadingView) {
        container.setVisibility(View.GONE);
    }

    public void showRewardAd(Activity activity, String adUnitId, RewardListener listener) {
        listener.onAdFailedToShow(ERROR_NO_AD);
    }

    public void showRewardedAd(Activity activity, InterstitialAd ad, RewardAdCallback callback) {
        callback.onAdFailedToShow(ERROR_NO_AD);
    }
}
