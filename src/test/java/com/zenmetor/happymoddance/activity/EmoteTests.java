/*
 * Shared helpers for the emote screen tests. reset points statics that outlive one test at the new
 * test's storage. waitFor and shows drive the main looper, so work posted from other threads or
 * shown with a delay becomes visible. offline removes the active network, and open consumes and
 * builds the next started activity.
 */
package com.zenmetor.happymoddance.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.util.AppUtils;
import app.util.NetworkUtils;
import app.util.PhotoFramePrefs;

/** Helpers of the emote screen tests. */
public final class EmoteTests {

    private EmoteTests() {
    }

    /**
     * Each test has a new application and new storage folders; the prefs holder and the emote
     * folders kept in statics still name the old ones.
     */
    public static void reset() throws Exception {
        // Dropping the cached instance makes the next getter call build prefs on the current
        // application.
        PhotoFramePrefs.instance = null;
        // As on a device, the public folders lie in the external storage root (which FileProvider's
        // external-path names); the provider keeps the roots it read first in a static cache.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // sCache is private and static, so it is cleared by reflection. Otherwise a provider would
        // keep resolving files against the previous test's root.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Both emote folders live under the public Movies folder, rebuilt from the root set just
        // above.
        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        NetworkUtils.downloadDir = new File(movies, AppUtils.folderName);
        NetworkUtils.videoFolder = new File(movies, AppUtils.tempFolderName);
    }

    /** Runs main-thread work until the condition holds (worker threads post back to it). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 20 ms sleep, so roughly ten seconds plus the time spent idling.
        // The condition is checked before each round, so a condition that already holds costs no
        // wait.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Checks once more after the loop, so a timeout fails with the message instead of
        // returning quietly.
        assertTrue("timed out", condition.getAsBoolean());
    }

    public static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the app's connection checks treat as offline. It affects
        // only calls made after this point.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** The activity that the given one started last, checked to be of the given class, then started. */
    public static <T extends Activity> T open(Activity from, Class<T> type) {
        // Consumes the intent, so a second open for the same start finds nothing. The assertion
        // also fails when nothing was started at all.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("started " + intent, intent != null && type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Whether a shown view of the activity displays the text (a snackbar's, for example). */
    public static boolean shows(Activity activity, String text) {
        // Runs pending main-thread work first, because a snackbar or text set through a posted
        // task would not be in the view tree yet.
        shadowOf(Looper.getMainLooper()).idle();
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        // contentEquals compares a CharSequence by its characters, so styled text still matches
        // plain text. isShown leaves out views that are laid out but hidden.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
