/*
 * Walks the first-run path from splash to language choice, three onboarding pages and an info
 * screen to home, and checks that a later run goes straight to home. State passes between screens
 * through started intents, the PR_ACTIVITY extra and two preference stores: PhotoFramePrefs for
 * the language and the first-time flag, and SlideshowPreferences for the app-open flag. The before
 * and after hooks reset static state that would otherwise leak from one test into the next.
 */
package com.zenmetor.happymoddance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.activity.onBoarding.OnBoardingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.util.NetworkUtils;
import app.util.PhotoFramePrefs;
import app.util.SlideshowPreferences;
import screens.HomeFragment;
import screens.SecondFragment;
import screens.ThirdFragment;

/** Jobs 1 and 2: the splash hands over, the first-run chain, and a later run. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Before
    public void resetPrefsHolder() {
        // PhotoFramePrefs keeps its first SharedPreferences in a static; each test has a new app.
        PhotoFramePrefs.instance = null;
        // The splash fades its images in an endless loop: frames must wait for the clock.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void restoreLocale() {
        // Applying a language sets the JVM's default locale, which outlives this test.
        java.util.Locale.setDefault(java.util.Locale.US);
    }

    /**
     * Consumes the most recent start; returns null when nothing was started.
     */
    private static Intent next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstRunGoesFromSplashToLanguage() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Right after setup nothing has started, since the hand-off waits on a posted delay.
        assertEquals(null, next(splash));
        // Eleven seconds of main-looper time lets the delayed first-run hand-off fire; the
        // later-run test needs only one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        Intent intent = next(splash);
        assertEquals(LanguageActivity.class.getName(), intent.getComponent().getClassName());
        // The SPLASH value tells LanguageActivity where it was opened from; the language tests
        // pass the same extra to reproduce that.
        assertEquals("SPLASH", intent.getStringExtra("PR_ACTIVITY"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void confirmWithoutLanguageShowsToast() {
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class,
                new Intent().putExtra("PR_ACTIVITY", "SPLASH")).setup().get();
        // Confirming with no row chosen shows a toast and starts nothing.
        language.binding.languageImage.performClick();
        assertEquals(language.getString(R.string.please_select_language), ShadowToast.getTextOfLatestToast());
        assertEquals(null, next(language));
    }

    @Test
    public void pickedLanguageLeadsThroughOnboardingAndInfoToHome() {
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class,
                new Intent().putExtra("PR_ACTIVITY", "SPLASH")).setup().get();
        // An explicit measure and layout creates the row views; without them getChildAt(1) returns
        // null.
        language.binding.languageList.measure(0, 0);
        language.binding.languageList.layout(0, 0, 1000, 2000);
        // Row 1 is the language whose code is es, as the stored value below confirms.
        language.binding.languageList.getChildAt(1).performClick();
        language.binding.languageImage.performClick();
        Intent intent = next(language);
        assertEquals(OnBoardingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("es", PhotoFramePrefs.getInstance(language).getStoredString(PhotoFramePrefs.languageKey, ""));

        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class, intent).setup().get();
        assertTrue(currentPage(onBoarding) instanceof HomeFragment);
        ((HomeFragment) currentPage(onBoarding)).getBinding().btnNext.performClick();
        // Each page change is posted, so 100 ms of looper time passes before the next page is
        // looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(currentPage(onBoarding) instanceof SecondFragment);
        ((SecondFragment) currentPage(onBoarding)).getBinding().btnNext.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(currentPage(onBoarding) instanceof ThirdFragment);
        ((ThirdFragment) currentPage(onBoarding)).getBinding().btnNext.performClick();
        intent = next(onBoarding);
        assertEquals(InfoActivity.class.getName(), intent.getComponent().getClassName());

        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, intent).setup().get();
        info.findViewById(R.id.btnNext).performClick();
        assertEquals(HomeActivity.class.getName(), next(info).getComponent().getClassName());
        // Leaving the info screen clears the first-time flag, which makes later runs skip this
        // chain.
        assertFalse(PhotoFramePrefs.getInstance(info).getBoolean(PhotoFramePrefs.firstTimeKey, true));
    }

    @Test
    public void laterRunGoesStraightToHome() {
        // Only created, never set up, so it gives a context for writing preferences without
        // running the splash.
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).get();
        PhotoFramePrefs.getInstance(first).saveBoolean(PhotoFramePrefs.firstTimeKey, false);
        SlideshowPreferences.getInstance(first).saveString("is_first_time_user_dont_show_app_open", "no");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With both flags cleared, one second is enough for the splash to hand over to home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(HomeActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void infoOpensPrivacyLinkAndAsksBeforeExit() {
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
        info.findViewById(R.id.txtPolicy).performClick();
        assertEquals(NetworkUtils.privacyPolicyUrl, next(info).getDataString());
        // Back opens a confirm dialog: No closes it and keeps the screen, Yes finishes the screen.
        info.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(info.isFinishing());
        info.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        assertTrue(info.isFinishing());
    }

    /**
     * The visible onboarding page is whichever fragment currently sits in onBoardingContainer.
     */
    private static Fragment currentPage(OnBoardingActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.onBoardingContainer);
    }
}
