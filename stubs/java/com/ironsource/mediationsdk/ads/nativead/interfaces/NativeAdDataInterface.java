// Stand-in for IronSource's native ad assets.
package com.ironsource.mediationsdk.ads.nativead.interfaces;

import android.graphics.drawable.Drawable;

public interface NativeAdDataInterface {
    String getTitle();

    String getAdvertiser();

    String getBody();

    String getCallToAction();

    Image getIcon();

    class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
