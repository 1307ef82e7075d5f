// Stand-in for IronSource's banner view: an empty FrameLayout that holds the banner's listener.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerLayout extends FrameLayout {
    private final ISBannerSize size;
    private BannerListener bannerListener;

    public IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        this.size = size;
    }

    public BannerListener getBannerListener() {
        return bannerListener;
    }

    /**
     * Only stores it; unlike IronSource, no banner events ever reach it.
     */
    public void setBannerListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }
}
