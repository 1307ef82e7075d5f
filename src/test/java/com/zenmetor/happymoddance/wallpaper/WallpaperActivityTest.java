/*
 * Tests WallpaperActivity under Robolectric in three ways. The first launch fetches the list from
 * ContentServer and writes a cache file, and a later launch with no server fills the list from
 * that cache. Failed or odd answers from a local HttpServer must still hide the spinner after
 * exactly one list request. Two helpers here are shared with the viewer tests. waitFor idles the
 * main looper between polls, and tapForest lays out the grid and taps the second wallpaper to get
 * the viewer's intent.
 */
package com.zenmetor.happymoddance.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import app.util.PhotoFramePrefs;
import model.FrameItem;
import server.ContentServer;

/** Job 26: the wallpaper list from the content server and its cache; a tap opens the viewer. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest {

    @Before
    public void setUp() {
        PhotoFramePrefs.instance = null;
    }

    /**
     * Polls up to 500 times, idling the main looper and then sleeping 20 ms each round, which is
     * roughly 10 s plus idle time. Idling runs posted callbacks, so results handed from background
     * threads reach the UI. The condition is checked once more at the end and fails with "timed
     * out".
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    @Test
    public void listComesFromServerThenFromCache() throws Exception {
        WallpaperActivity first;
        try (ContentServer server = ContentServer.startForApp()) {
            first = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
            // The adapter is only set once the list has arrived, so its presence marks the fetch
            // as done.
            waitFor(() -> first.binding.rvEmotessWallpaper.getAdapter() != null);
        }
        assertEquals(3, first.binding.rvEmotessWallpaper.getAdapter().getItemCount());
        assertEquals("sunset", first.wallpapers.get(0).getName());
        // The first launch leaves its cache at dataDir/asset_theam_story/wallpaper.json.
        assertTrue(new File(first.getApplicationInfo().dataDir, "asset_theam_story/wallpaper.json").exists());

        // The server is already closed and there is no waitFor, so the cached list must be in
        // place by the end of setup.
        WallpaperActivity second = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        assertEquals(3, second.binding.rvEmotessWallpaper.getAdapter().getItemCount());
        // The cache keeps the server's order: "sunset" first, "ocean" third.
        assertEquals("ocean", second.wallpapers.get(2).getName());
    }

    @Test
    public void failedOrOddAnswerEndsTheSpinnerAfterOneRequest() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // Status code in [0] and body in [1], swapped each round; it is an array so the handler
        // lambda can see the changes.
        Object[] answer = new Object[2];
        // Port 0 lets the system pick a free port; a backlog of 0 takes the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Only the list call counts; the image loads of a listed wallpaper reach this server too.
            if (exchange.getRequestURI().getPath().endsWith("GetSingleCagoryFrame")) requests.incrementAndGet();
            // Every request, list or image, gets the current round's answer.
            byte[] body = ((String) answer[1]).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders((Integer) answer[0], body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Points content.baseUrl at this server, the address the test expects the app's list
        // request to use.
        System.setProperty("content.baseUrl", base);
        // Left open without its closing brace, so each answer can end it with or without a
        // thumbnail field.
        String entry = "{\"Child_Frame_Category_Id\":\"394\",\"Img_name\":\"dusk\",\"Img_full_url\":\"" + base + "dusk\"";
        // An error status; an entry with no thumbnail (nothing is saved); an image name with no dot.
        Object[][] answers = {{500, "{}", 0}, {200, "{\"data\":[" + entry + "}]}", 0},
                {200, "{\"data\":[" + entry + ",\"thumbnail_img\":\"" + base + "t\"}]}", 1}};
        try {
            for (Object[] a : answers) {
                answer[0] = a[0];
                answer[1] = a[1];
                // Reset each round, so the count covers only this activity's requests.
                requests.set(0);
                WallpaperActivity list = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
                waitFor(() -> list.binding.llProgressbar.getVisibility() == View.GONE);
                // Exactly one list request per launch, whatever the answer.
                assertEquals(1, requests.get());
                // a[2] is an Integer and size() boxes to one, so assertEquals(Object, Object)
                // compares them by value.
                assertEquals(a[2], list.wallpapers.size());
            }
        } finally {
            // Stops the server at once, even if an assertion above failed.
            server.stop(0);
        }
    }

    /** Lists the wallpapers from the running server, taps the second one and returns the viewer's intent. */
    static Intent tapForest() throws Exception {
        WallpaperActivity list = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        waitFor(() -> list.binding.rvEmotessWallpaper.getAdapter() != null);
        RecyclerView grid = list.binding.rvEmotessWallpaper;
        // Robolectric does no layout on its own; without measure and layout the grid binds no view
        // holders and the lookup below returns null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 4000);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        shadowOf(list).clearNextStartedActivities();
        return intent;
    }

    @Test
    public void tapOpensTheViewerAtThatWallpaper() throws Exception {
        Intent intent;
        try (ContentServer server = ContentServer.startForApp()) {
            intent = tapForest();
        }
        assertEquals(ViewWallpaperActivity.class.getName(), intent.getComponent().getClassName());
        // The "arr" extra carries the whole list of three, not just the tapped item.
        assertEquals(3, ((ArrayList<?>) intent.getSerializableExtra("arr")).size());

        ViewWallpaperActivity viewer = Robolectric.buildActivity(ViewWallpaperActivity.class, intent).setup().get();
        // The scroll view's current item is an adapter position; getRealPosition maps it back to
        // the index in the wallpaper list.
        int shown = viewer.adapter.getRealPosition(viewer.binding.discreteScrollView.getCurrentItem());
        // "forest" is the second wallpaper, the one tapForest tapped.
        assertEquals("forest", viewer.wallpapers.get(shown).getName());
    }
}
