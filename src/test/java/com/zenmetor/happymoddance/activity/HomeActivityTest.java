/*
 * Drives the home, settings, language and explore-all screens under Robolectric by clicking their
 * views and checking what each click starts, finishes or shows. Every test builds fresh activities
 * through setup() and reads started intents with the shadow's getNextStartedActivity, which hands
 * back each queued intent only once. Where a click posts work for later, the test idles the main
 * looper. setUp clears a static prefs instance and grants the media permissions before any screen
 * is built. restoreLocale resets the JVM default locale afterwards, and the language test reads
 * the home activity held on the application object.
 */
package com.zenmetor.happymoddance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;


import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.activity.diamondCalculator.CalculatorMenuActivity;
import com.zenmetor.happymoddance.activity.idNameEditer.TypeOfFontEditorActivity;
import com.zenmetor.happymoddance.utils.MyApplication;
import com.zenmetor.happymoddance.wallpaper.WallpaperActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.util.NetworkUtils;
import app.util.PhotoFramePrefs;
import fragment.ExitBottomSheetFragment;

/** Jobs 3, 4 and 5: Home's entries and exit sheet, Settings' items, Explore All's buttons. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() {
        // Clears the static instance field so prefs set up by an earlier test in the same JVM
        // don't carry into this one.
        PhotoFramePrefs.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        // Both media permissions are granted up front so home entries open their screens directly;
        // entryWithoutMediaPermissionAsksForSettings denies one to take the other branch.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    @After
    public void restoreLocale() {
        // Applying a language sets the JVM's default locale, which outlives this test.
        java.util.Locale.setDefault(java.util.Locale.US);
    }

    /**
     * Returns the class name of the next intent the activity started and removes that intent from
     * the shadow's queue, so repeated calls walk the intents in order; with nothing started
     * getNextStartedActivity returns null and this call throws NullPointerException.
     */
    private static String nextClass(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachHomeEntryOpensItsScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Each row pairs a clickable view id with the activity that click must start; the loop
        // casts the two Object cells back to Integer and Class.
        Object[][] entries = {
                {R.id.btnAllEmotesClick, EmotessMenuActivity.class},
                {R.id.clIdName, TypeOfFontEditorActivity.class},
                {R.id.cl_diamond_calculator, CalculatorMenuActivity.class},
                {R.id.llAllSkinToolsClick, SkinToolMenuActivity.class},
                {R.id.btnGetEmotesSticker, WhatsaapStickerActivity.class},
                {R.id.btnGetEmotesWallpaper, WallpaperActivity.class},
                {R.id.lottieSpin, LuckeySpinActivity.class},
                {R.id.ivSetting, SettingsActivity.class},
                {R.id.imgExploreAll, ExploreAllActivity.class},
        };
        // One home instance serves every entry: each click queues one intent and nextClass removes
        // it before the next click, so an entry that starts nothing, or two intents, shows up as a
        // mismatch at that row or a later one.
        for (Object[] entry : entries) {
            home.findViewById((Integer) entry[0]).performClick();
            assertEquals(((Class<?>) entry[1]).getName(), nextClass(home));
        }
    }

    @Test
    public void entryWithoutMediaPermissionAsksForSettings() {
        // The denial comes before the activity is built, so the permission is already missing when
        // the entry is clicked.
        shadowOf(RuntimeEnvironment.getApplication())
                .denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btnAllEmotesClick).performClick();
        // No intent is queued; the prompt appears as the latest showing dialog instead.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backShowsExitSheetWhoseExitClosesTheApp() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onBackPressed();
        // Idling runs the posted fragment transaction, without which findFragmentByTag would still
        // return null.
        shadowOf(Looper.getMainLooper()).idle();
        ExitBottomSheetFragment sheet = (ExitBottomSheetFragment)
                home.getSupportFragmentManager().findFragmentByTag("ExitBottomSheetFragment");
        assertNotNull(sheet);
        // The sheet's confirm button must end the home activity.
        sheet.requireView().findViewById(R.id.btnConform).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void eachSettingsItemSendsItsIntent() {
        // opened and rows are parallel arrays: rows[i] must start opened[i], so both must keep the
        // same order and length.
        String[] opened = {MyCreationActivity.class.getName(), WhatsaapStickerActivity.class.getName(),
                WallpaperActivity.class.getName(), LanguageActivity.class.getName()};
        int[] rows = {R.id.llMyCreation, R.id.llWhatsapp, R.id.llWallpaper, R.id.llLanguage};
        for (int i = 0; i < rows.length; i++) {
            // A new SettingsActivity is built for each row because every one of these clicks also
            // finishes the screen, as the assertions below check.
            SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
            settings.findViewById(rows[i]).performClick();
            Intent intent = shadowOf(settings).getNextStartedActivity();
            assertEquals(opened[i], intent.getComponent().getClassName());
            assertTrue(settings.isFinishing());
            // Only the language row is checked for the PR_ACTIVITY extra;
            // languageChangedFromSettingsReloadsHome passes the same SETTING value to the language
            // screen.
            if (rows[i] == R.id.llLanguage) {
                assertEquals("SETTING", intent.getStringExtra("PR_ACTIVITY"));
            }
        }
        // Share, rate and privacy do not finish the screen, so one instance serves all three, and
        // the back arrow is pressed last because it does finish it.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.llShare).performClick();
        Intent share = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text must hold a store details link built from this app's package name, the
        // same id the market link below uses.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + settings.getPackageName()));
        settings.findViewById(R.id.llRate).performClick();
        assertEquals("market://details?id=" + settings.getPackageName(),
                shadowOf(settings).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.llPrivacy).performClick();
        // The privacy row opens the URL held in the static NetworkUtils.privacyPolicyUrl.
        assertEquals(NetworkUtils.privacyPolicyUrl, shadowOf(settings).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.ivBack).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void languageChangedFromSettingsReloadsHome() {
        // Home is built first so the application object holds this instance, which the final
        // assertions expect to have been replaced.
        ActivityController<HomeActivity> homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeController.get();
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class,
                new Intent().putExtra("PR_ACTIVITY", "SETTING")).setup().get();
        // Measuring and laying out makes the list create its row views; without them getChildAt(4)
        // would return null.
        language.binding.languageList.measure(0, 0);
        language.binding.languageList.layout(0, 0, 1000, 2000);
        // The fifth row is picked; the locale assertion at the end expects it to be French.
        language.binding.languageList.getChildAt(4).performClick();
        language.binding.languageImage.performClick();
        // Idling lets the posted work run, which finishes the language screen and leaves a new
        // home activity on the application object.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(language.isFinishing());
        assertNotSame(home, MyApplication.getInstance().homeActivity);
        assertEquals("fr", MyApplication.getInstance().homeActivity.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void exploreAllButtonsOpenTheirScreens() {
        // Each button click queues one intent, read back at once by nextClass, and the back image
        // finishes the screen.
        ExploreAllActivity explore = Robolectric.buildActivity(ExploreAllActivity.class).setup().get();
        explore.binding.btnGetStricker.performClick();
        assertEquals(WhatsaapStickerActivity.class.getName(), nextClass(explore));
        explore.binding.btnGetWallpaper.performClick();
        assertEquals(WallpaperActivity.class.getName(), nextClass(explore));
        explore.binding.btnGetYourSpin.performClick();
        assertEquals(LuckeySpinActivity.class.getName(), nextClass(explore));
        explore.binding.imgBack.performClick();
        assertTrue(explore.isFinishing());
    }
}
