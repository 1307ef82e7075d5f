// Stand-in for IronSource's native ad layout: a FrameLayout that remembers its asset views and ad.
package com.ironsource.mediationsdk.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    private View titleView;
    private View iconView;
    private LevelPlayMediaView mediaView;
    private View callToActionView;
    private LevelPlayNativeAd nativeAd;

    public NativeAdLayout(Context context) {
        super(context);
    }

    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitleView(View titleView) {
        this.titleView = titleView;
    }

    public void setIconView(View iconView) {
        this.iconView = iconView;
    }

    public void setMediaView(LevelPlayMediaView mediaView) {
        this.mediaView = mediaView;
    }

    public void setCallToActionView(View callToActionView) {
        this.callToActionView = callToActionView;
    }

    public void setNativeAd(LevelPlayNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
