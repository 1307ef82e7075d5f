// Stand-in for the IronSource (LevelPlay) mediation SDK: init, lifecycle and banner calls only.
// No ad ever loads: a banner load reports failure to the banner's listener.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

import org.json.JSONObject;

public final class IronSource {
    public enum AD_UNIT { BANNER }

    private IronSource() {
    }

    /**
     * This does nothing here, while the real SDK starts its ad networks for the given key and
     * units.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void setNetworkData(String networkKey, JSONObject data) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        loadBanner(banner, null);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        new Handler(Looper.getMainLooper()).post(() -> {
            BannerListener listener = banner.getBannerListener();
            if (listener != null) {
                listener.onBannerAdLoadFailed(new IronSourceError(IronSourceError.ERROR_CODE_NO_FILL, "No ads to show"));
            }
        });
    }

    /** Takes the banner off the screen; a destroyed banner reports nothing more. */
    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.setBannerListener(null);
        if (banner.getParent() instanceof ViewGroup) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
    }
}
