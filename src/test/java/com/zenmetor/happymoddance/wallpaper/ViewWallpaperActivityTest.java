/*
 * Drives ViewWallpaperActivity's set-as and share buttons under Robolectric against ContentServer.
 * Each test reaches the viewer through WallpaperActivityTest.tapForest, which lists the wallpapers
 * and taps the second one. It then waits with WallpaperActivityTest.waitFor, which idles the main
 * looper until the background work has handed back its result. Finally it reads the chooser intent
 * the viewer started. ReportingScanner is registered through @Config, so every
 * MediaScannerConnection.scanFile call in these tests reports each path straight back to its
 * listener.
 */
package com.zenmetor.happymoddance.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import app.util.AppUtils;
import app.util.PhotoFramePrefs;
import server.ContentServer;

/** Job 26: the viewer's set-as and share buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ViewWallpaperActivityTest.ReportingScanner.class)
public class ViewWallpaperActivityTest {

    /** The media scanner reports each file back, as the platform's does. */
    @Implements(MediaScannerConnection.class)
    public static class ReportingScanner {
        /**
         * Calls the listener at once, on the calling thread, for every path, with that path's file
         * URI; the MIME types are ignored.
         */
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener callback) {
            for (String path : paths) {
                callback.onScanCompleted(path, Uri.fromFile(new File(path)));
            }
        }
    }

    @Before
    public void setUp() {
        // Clears the prefs singleton before each test, so each test builds its own instead of
        // reusing one left by an earlier test.
        PhotoFramePrefs.instance = null;
    }

    @Test
    public void setAsDownloadsTheWallpaperAndOffersIt() throws Exception {
        // Where the download must end up: AppUtils' download folder plus the tapped wallpaper's
        // file name.
        File saved = new File(AppUtils.getDownloadFolderPath(), "forest.jpg");
        // The server is closed when the block ends; the byte comparison after it only reads the
        // file already saved.
        try (ContentServer server = ContentServer.startForApp()) {
            Intent intent = WallpaperActivityTest.tapForest();
            ViewWallpaperActivity viewer = Robolectric.buildActivity(ViewWallpaperActivity.class, intent).setup().get();
            viewer.binding.btnSetWallpaper.performClick();
            // The download runs off the main thread, so the test polls until the viewer has
            // started something.
            WallpaperActivityTest.waitFor(() -> shadowOf(viewer).peekNextStartedActivity() != null);

            // The started intent is a chooser; the actual request is carried inside it as
            // EXTRA_INTENT.
            Intent chooser = shadowOf(viewer).getNextStartedActivity();
            Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
            // Matches the file URI ReportingScanner hands back for the saved path.
            assertEquals(Uri.fromFile(saved), attach.getData());
        }
        // The saved file must equal the source under stubs/content/wallpapers byte for byte; the
        // relative path resolves against the working directory, so the test must run from the
        // project root.
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(Paths.get("stubs/content/wallpapers/forest.jpg")), Files.readAllBytes(saved.toPath())));
    }

    @Test
    public void failedDownloadClosesItsDialog() throws Exception {
        Intent intent;
        // The server is only needed to build the intent; it stops before the viewer starts, so the
        // click's download cannot reach it.
        try (ContentServer server = ContentServer.startForApp()) {
            intent = WallpaperActivityTest.tapForest();
        }
        // The server is gone, so the download fails.
        ViewWallpaperActivity viewer = Robolectric.buildActivity(ViewWallpaperActivity.class, intent).setup().get();
        viewer.binding.btnSetWallpaper.performClick();
        // The dialog must already be showing right after the click, before the download has had a
        // chance to fail.
        assertTrue(viewer.downloadDialog.isShowing());
        WallpaperActivityTest.waitFor(() -> !viewer.downloadDialog.isShowing());
    }

    @Test
    public void eachShareButtonSendsTheWallpaper() throws Exception {
        try (ContentServer server = ContentServer.startForApp()) {
            Intent intent = WallpaperActivityTest.tapForest();
            ViewWallpaperActivity viewer = Robolectric.buildActivity(ViewWallpaperActivity.class, intent).setup().get();
            for (String app : new String[]{"com.whatsapp", "com.instagram.android", "com.facebook.katana"}) {
                PackageInfo info = new PackageInfo();
                info.packageName = app;
                // Registered in Robolectric's package manager, so the viewer sees the three apps
                // as installed.
                shadowOf(viewer.getPackageManager()).installPackage(info);
            }
            // Lined up by index with the buttons below; the More button's send names no package,
            // so null is expected.
            String[] targets = {"com.whatsapp", "com.instagram.android", "com.facebook.katana", null};
            android.view.View[] buttons = {viewer.binding.btnWhatsapp, viewer.binding.btnInsta, viewer.binding.btnFacebook, viewer.binding.btnMore};
            for (int i = 0; i < buttons.length; i++) {
                buttons[i].performClick();
                WallpaperActivityTest.waitFor(() -> shadowOf(viewer).peekNextStartedActivity() != null);
                // getNextStartedActivity removes the intent it returns, so the next round's peek
                // waits for that button's own intent.
                Intent send = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals(Intent.ACTION_SEND, send.getAction());
                assertEquals(targets[i], send.getPackage());
                Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
                // The wallpaper is shared as a content URI of the app's provider, not as a file
                // URI.
                assertEquals("com.zenmetor.happymoddance.provider", stream.getAuthority());
                // Reading it back through the resolver shows that the provider actually serves the
                // image's bytes.
                try (InputStream in = viewer.getContentResolver().openInputStream(stream)) {
                    assertTrue(in.readAllBytes().length > 0);
                }
            }
        }
    }
}
