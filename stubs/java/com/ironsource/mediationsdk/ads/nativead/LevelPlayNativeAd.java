// Stand-in for IronSource's LevelPlay native ad. No ad ever loads: loadAd reports failure to the
// listener, so the assets stay empty.
package com.ironsource.mediationsdk.ads.nativead;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdDataInterface;
import com.ironsource.mediationsdk.logger.IronSourceError;

public class LevelPlayNativeAd implements NativeAdDataInterface {
    private final String placementName;
    private final LevelPlayNativeAdListener listener;

    private LevelPlayNativeAd(Builder builder) {
        placementName = builder.placementName;
        listener = builder.listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoadFailed(this, new IronSourceError(IronSourceError.ERROR_CODE_NO_FILL,
                        "No ads to show for placement " + placementName));
            }
        });
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getAdvertiser() {
        return null;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String getCallToAction() {
        return null;
    }

    @Override
    public Image getIcon() {
        return null;
    }

    public static class Builder {
        private String placementName;
        private LevelPlayNativeAdListener listener;

        public Builder withPlacementName(String placementName) {
            this.placementName = placementName;
            return this;
        }

        public Builder withListener(LevelPlayNativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The activity is dropped here, while the real builder uses it to load the ad.
         */
        public Builder withActivity(Activity activity) {
            return this;
        }

        public LevelPlayNativeAd build() {
            return new LevelPlayNativeAd(this);
        }
    }
}
