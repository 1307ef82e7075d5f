/*
 * Checks that the medium ad slot keeps a loaded AdMob banner attached, and holds a single child
 * for native types while no ad has loaded. setUp switches the remote ad flag on in
 * SlideshowPreferences. slot writes the slot type under the same key it passes to setup, so the
 * banner reads its type from preferences. The native test advances the main looper two seconds so
 * delayed load or failover work runs before the child count is read.
 */
package com.zenmetor.happymoddance.customAd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.util.SlideshowPreferences;

/** The medium ad slot: a loaded ad, or the placeholder while none has loaded, stays in the slot. */
@RunWith(RobolectricTestRunner.class)
public class CustomMediumBannerTest {
    private Activity activity;
    private SlideshowPreferences prefs;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        prefs = SlideshowPreferences.getInstance(activity);
        // "1" under remote_ad_on_off enables ads for every test in this class.
        prefs.saveString("remote_ad_on_off", "1");
    }

    private CustomMediumBanner slot(String type) {
        prefs.saveString("test_medium_type", type);
        CustomMediumBanner banner = new CustomMediumBanner(activity);
        banner.setup(activity, "test_medium_type", "remote_banner_id", "remote_native_id",
                "remote_fb_banner_id", "remote_fb_native_id", null);
        return banner;
    }

    @Test
    public void loadedAdMobBannerStaysInTheSlot() {
        CustomMediumBanner banner = slot("1");
        // The AdView is taken as the slot's last child, which assumes setup adds it after any
        // other child.
        AdView adView = (AdView) banner.getChildAt(banner.getChildCount() - 1);
        // The stand-in never loads, so the load is reported here as the SDK would.
        adView.getAdListener().onAdLoaded();
        // assertSame checks that the same slot still holds the AdView after the load callback.
        assertSame(banner, adView.getParent());
    }

    @Test
    public void nativeSlotShowsItsPlaceholder() {
        // "2": AdMob native with no border; "12": LevelPlay native, failing over to AdMob native.
        for (String type : new String[]{"2", "12"}) {
            CustomMediumBanner banner = slot(type);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // The type is the assertion message, so a failure names the slot type that broke.
            assertEquals(type, 1, banner.getChildCount());
        }
    }
}
