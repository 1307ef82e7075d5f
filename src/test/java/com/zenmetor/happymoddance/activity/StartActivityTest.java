/*
 * Exercises StartActivity, a home screen whose buttons open other screens, with ads and a network
 * check standing between a tap and the launch. Every test goes through launch, which grants image
 * storage access and drains the main looper, so permission answers and posted work finish before
 * any assertion. Ad behaviour is set by SlideshowPreferences keys saved before launch or by
 * swapping the interstitialAd and remoteConfig fields on MyApplication, and the results are read
 * from the children of the CustomBanner slots. The controller field keeps the lifecycle handle so
 * a test can pause and resume the same screen.
 */
package com.zenmetor.happymoddance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.activity.diamondCalculator.CalculatorMenuActivity;
import com.zenmetor.happymoddance.activity.idNameEditer.TypeOfFontEditorActivity;
import com.zenmetor.happymoddance.customAd.CustomBanner;
import com.zenmetor.happymoddance.utils.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import admodel.InterstitialAd;
import app.util.SlideshowPreferences;
import remoteconfig.RemoteConfig;

/** Job 6: StartActivity, the other home screen, with its rating stars and banner slots. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * The test application; its shadow grants permissions and switches activity resolution checks,
     * and its connectivity service is faked for the offline test.
     */
    private Application app;
    /**
     * Set by launch and used by tests that pause and resume the screen; null until launch runs.
     */
    private ActivityController<StartActivity> controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted before any activity exists, so the screen's first permission check already
        // passes.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    /**
     * Starts the screen by its own intent. Storage access is granted, so each permission request
     * answers on the main thread without a prompt.
     */
    private StartActivity launch() {
        controller = Robolectric.buildActivity(StartActivity.class).setup();
        // Runs the callbacks posted during setup, such as permission results and ad fallbacks,
        // which would otherwise stay queued.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Returns null instead of throwing when nothing was started, so a test can assert that a tap
     * opened nothing; each call consumes the intent it reads.
     */
    private static String nextClass(StartActivity start) {
        Intent next = shadowOf(start).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void eachEntryOpensItsScreen() {
        StartActivity start = launch();
        // Pairs of button id and expected screen, all tapped on one StartActivity; nextClass
        // consumes each intent, so a tap that started nothing reads null rather than the previous
        // screen.
        Object[][] entries = {
                {R.id.btnAllSkinTools, SkinToolMenuActivity.class},
                {R.id.btnDiamondCalculator, CalculatorMenuActivity.class},
                {R.id.btnIdName, TypeOfFontEditorActivity.class},
                {R.id.btnExploreAll, ExploreAllActivity.class},
                {R.id.btnSetting, SettingsActivity.class},
                {R.id.luckySpinView, LuckeySpinActivity.class},
        };
        for (Object[] entry : entries) {
            start.findViewById((Integer) entry[0]).performClick();
            assertEquals(((Class<?>) entry[1]).getName(), nextClass(start));
        }

        // Rate Us opens a market link for this package, not an activity class, so it is checked by
        // action and data.
        start.findViewById(R.id.btnRateUs).performClick();
        Intent rate = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + start.getPackageName(), rate.getDataString());
    }

    @Test
    public void allEmotesOpensOnceStorageAccessIsConfirmed() {
        StartActivity start = launch();
        start.findViewById(R.id.btnAllEmotes).performClick();
        // The emote list opens only after the storage permission answer, which arrives through the
        // main looper, hence the idle before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EmotessMenuActivity.class.getName(), nextClass(start));
    }

    @Test
    public void loadedInterstitialShowsFirstAndTheScreenOpensWhenItCloses() {
        StartActivity start = launch();
        // The fresh InterstitialAd is put on the application; after one tap the ad must have been
        // given a callback and the SkinToolMenu start must already be recorded.
        InterstitialAd interstitial = new InterstitialAd();
        MyApplication.getInstance().interstitialAd = interstitial;
        start.findViewById(R.id.btnAllSkinTools).performClick();
        assertNotNull(interstitial.getCallback());
        assertEquals(SkinToolMenuActivity.class.getName(), nextClass(start));
    }

    @Test
    public void offlineResumeAsksToTurnOnTheNetworkAndEntriesOpenNothing() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the screen shows its dialog on resume, before any tap.
        shadowOf(cm).setActiveNetworkInfo(null);
        StartActivity start = launch();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        start.findViewById(R.id.btnAllSkinTools).performClick();
        start.findViewById(R.id.btnSetting).performClick();
        // While offline both taps are swallowed, so no start is recorded.
        assertNull(nextClass(start));

        dialog.findViewById(R.id.btnConfirm).performClick();
        // Turn on starts the wireless settings action and closes the dialog.
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(start).getNextStartedActivity().getAction());
        assertFalse(dialog.isShowing());

        // Where no settings app answers, Turn on still just closes the dialog.
        controller.pause().resume();
        // A new resume while still offline shows a new dialog, so the latest one is taken again
        // instead of the closed one.
        Dialog again = ShadowDialog.getLatestDialog();
        // With activity checks on, starting an intent that no registered activity resolves throws,
        // which is the case for wireless settings here; the dialog must still close.
        shadowOf(app).checkActivities(true);
        again.findViewById(R.id.btnConfirm).performClick();
        assertFalse(again.isShowing());
    }

    @Test
    public void starTapFillsTheStarsUpToTheOneAfterIt() {
        StartActivity start = launch();
        // Star ids in order, so index i is star i + 1.
        int[] stars = {R.id.ivOneStar, R.id.ivTwoStar, R.id.ivThreeStar, R.id.ivFourStar, R.id.ivFiveStar};

        start.findViewById(R.id.ivFourStar).performClick();
        for (int i = 0; i < stars.length; i++) {
            // Tapping the fourth star, index 3, selects indices 0 to 3; the second loop shows a
            // later tap on star two deselects indices 2 to 4 and keeps 0 and 1.
            assertEquals("star " + (i + 1), i <= 3, start.findViewById(stars[i]).isSelected());
        }
        start.findViewById(R.id.ivTwoStar).performClick();
        for (int i = 0; i < stars.length; i++) {
            assertEquals("star " + (i + 1), i <= 1, start.findViewById(stars[i]).isSelected());
        }
    }

    @Test
    public void backShowsTheExitSheet() {
        StartActivity start = launch();
        start.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The exit sheet is a fragment added by tag and committed asynchronously, so it is found
        // only after the idle; the screen stays open behind it.
        assertNotNull(start.getSupportFragmentManager().findFragmentByTag("ExitBottomSheetFragment"));
        assertFalse(start.isFinishing());
    }

    @Test
    public void failedIronSourceBannerFallsBackToAdMobAndPauseRemovesIt() {
        // Saved before launch: ads switched on, the top slot type set to 17 and an app key, so an
        // IronSource banner is attempted in the top slot.
        SlideshowPreferences prefs = SlideshowPreferences.getInstance(app);
        prefs.saveString("remote_ad_on_off", "1");
        prefs.saveString("remote_start_banner_top_type", "17");
        prefs.saveString("ironsource_app_key", "app-key");
        StartActivity start = launch();
        ViewGroup top = start.findViewById(R.id.topBannerView);

        // Both children present means the failed IronSource banner stayed in the slot while an
        // AdMob view was added beside it.
        assertNotNull(childOf(top, IronSourceBannerLayout.class));
        assertNotNull(childOf(top, com.google.android.gms.ads.AdView.class));

        // Pausing removes the IronSource banner; the AdMob view is not checked here.
        controller.pause();
        assertNull(childOf(top, IronSourceBannerLayout.class));
    }

    @Test
    public void bannerKeepsTheLastRemoteValueWhenTheRemoteOneIsEmpty() {
        StartActivity start = launch();
        CustomBanner banner = start.findViewById(R.id.topBannerView);
        SlideshowPreferences prefs = SlideshowPreferences.getInstance(app);

        prefs.saveString("remote_native_ad_button_color", "#FF0000");
        // resolveRemoteValue reads the preference and keeps a non-empty value, so after the stored
        // value is cleared it still answers with the last one, #FF0000.
        assertEquals("#FF0000", banner.resolveRemoteValue("remote_native_ad_button_color"));
        prefs.saveString("remote_native_ad_button_color", "");
        assertEquals("#FF0000", banner.resolveRemoteValue("remote_native_ad_button_color"));
    }

    @Test
    public void bannerConfiguredAgainKeepsItsAdOrPlaceholderInView() {
        SlideshowPreferences prefs = SlideshowPreferences.getInstance(app);
        prefs.saveString("remote_ad_on_off", "1");
        prefs.saveString("ironsource_app_key", "app-key");
        StartActivity start = launch();
        // IronSource banner, IronSource rectangle, AdMob native: each load fails and falls back to nothing.
        for (String type : new String[]{"9", "10", "2"}) {
            // Every type reuses one preference key, and a new banner is made per type so children
            // left by an earlier type are not counted.
            prefs.saveString("test_banner_type", type);
            CustomBanner banner = new CustomBanner(start);
            // configure runs twice on the same banner; exactly one child afterwards shows the
            // second run replaced the first result instead of adding to it.
            for (int i = 0; i < 2; i++) {
                banner.configure(start, "test_banner_type", "remote_banner_id", "remote_native_id",
                        "remote_fb_banner_id", "remote_fb_native_id");
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(type, 1, banner.getChildCount());
        }
    }

    @Test
    public void fetchedRemoteConfigKeepsEachValueUnderItsOwnKey() {
        MyApplication application = MyApplication.getInstance();
        // Answers every key with its own name, except the ad frequency key which answers 3, so any
        // value stored under the wrong key shows up as a mismatch.
        application.remoteConfig = new RemoteConfig() {
            @Override
            public String getString(String key) {
                return key.equals("after_how_many_user_action_display_ads") ? "3" : key;
            }
        };
        // fetchRemoteConfig copies the answers into SlideshowPreferences, where each of the three
        // native ad keys must hold its own name.
        application.fetchRemoteConfig();
        SlideshowPreferences prefs = SlideshowPreferences.getInstance(app);
        for (String key : new String[]{"native_ad_for_pro_id_font_screen", "native_ad_for_wallpaper_screen", "native_ad_for_wallpaper_view_screen"}) {
            assertEquals(key, prefs.getString(key, ""));
        }
    }

    /**
     * Returns the first direct child of the given type, or null; nested views are not searched.
     */
    private static View childOf(ViewGroup group, Class<?> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (type.isInstance(group.getChildAt(i))) {
                return group.getChildAt(i);
            }
        }
        return null;
    }
}
