/*
 * Builds the first activity, then repeatedly lets the main looper run and starts whatever activity
 * the previous one asked for. It does this at most five times or until nothing new is started. The
 * last activity reached is then idled, its visible texts are printed depth first, and its decor
 * view is drawn into a bitmap that is saved as a PNG.
 */
package com.zenmetor.happymoddance;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmetor.happymoddance.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not part of the test suite: the README's way to start the app. Starts SplashActivity under
 * MyApplication, advances the clock so the splash hands over, follows each screen that is started,
 * then prints the screen reached with its visible texts and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    @Test
    public void run() throws Exception {
        // The splash fades its images in an endless loop: frames must wait for the clock.
        ShadowChoreographer.setPaused(true);
        // setup runs the activity through create, start and resume, so its first frame and timers
        // are already scheduled.
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Caps the chain at five hand-overs, so two screens that keep starting each other can't
        // loop forever.
        for (int hop = 0; hop < 5; hop++) {
            // Moves the paused clock 15 seconds ahead and runs every task due in that span, which
            // lets delayed hand-overs fire.
            ShadowLooper.idleMainLooper(15, java.util.concurrent.TimeUnit.SECONDS);
            // Each call removes the intent it returns. A null answer means the current screen
            // started nothing during the 15 seconds.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
            // Rebuilds the started class from the intent's component name and checks that it is an
            // Activity. The same intent is passed along so extras reach the next screen.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
        }
        // Two more seconds let the last screen finish its delayed work before it is read and
        // drawn.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        printTexts(root);
        // The decor view can still be unmeasured under the test runtime, so a 480 by 800 canvas is
        // used when its size is zero.
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screen.png");
        // Creates the target folder first, because the FileOutputStream below fails if the folder
        // does not exist.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Picture: " + out.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is hidden. Returning here skips a whole
        // hidden subtree, and only non-empty texts are printed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
