/*
 * Checks the Fortnite screen. It loads its list from a local content server, downloads a clip on
 * the first tap and hands its path to the player, then serves the list from cache with the
 * download recorded once the server is gone. Offline with no cache, it shows the no-internet view.
 * Loading and downloading run asynchronously, so EmoteTests.waitFor polls until the adapter or the
 * started intent appears. The second half of the first test depends on the cache and file the
 * first half left, so the order within it matters.
 */
package com.zenmetor.happymoddance.fnite.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetor.happymoddance.activity.EmoteTests;
import com.zenmetor.happymoddance.activity.VideoPlayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import app.util.NetworkUtils;
import server.ContentServer;

/** Job 10: the Fortnite list from the content server; a clip is downloaded on its first tap. */
@RunWith(RobolectricTestRunner.class)
public class FNITEActivityTest {

    @Before
    public void setUp() throws Exception {
        EmoteTests.reset();
    }

    @Test
    public void listComesFromServerThenCacheAndFirstTapDownloadsTheClip() throws Exception {
        // try-with-resources closes the server at the end of the block, so the screen built after
        // it can only use cached data.
        try (ContentServer server = ContentServer.startForApp()) {
            FNITEActivity fnite = Robolectric.buildActivity(FNITEActivity.class).setup().get();
            // The adapter stays null until the list response has arrived.
            EmoteTests.waitFor(() -> fnite.emoteAdapter != null);
            assertEquals(2, fnite.emoteAdapter.getItemCount());
            assertEquals("dance1", fnite.emoteList.get(0).getVideoName());

            RecyclerView list = fnite.binding.videoList;
            list.measure(0, 0);
            list.layout(0, 0, 1000, 4000);
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below
            // still returns it.
            EmoteTests.waitFor(() -> shadowOf(fnite).peekNextStartedActivity() != null);

            Intent intent = shadowOf(fnite).getNextStartedActivity();
            assertEquals(VideoPlayActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("FNITE", NetworkUtils.gameType);
            File clip = new File(intent.getStringExtra("videoPath"));
            assertEquals("dance1.mp4", clip.getName());
            // Comparing every byte with the server's own file shows that the whole clip was
            // written.
            assertEquals(true, Arrays.equals(Files.readAllBytes(new File("stubs/content/files/dance1.mp4").toPath()),
                    Files.readAllBytes(clip.toPath())));
        }
        // The server is gone: within 3 hours the list comes from the cache, the clip marked downloaded.
        FNITEActivity again = Robolectric.buildActivity(FNITEActivity.class).setup().get();
        EmoteTests.waitFor(() -> again.emoteAdapter != null);
        assertEquals(2, again.emoteAdapter.getItemCount());
        // Only item 0 was tapped, so only it may be marked downloaded.
        assertEquals(true, again.emoteList.get(0).isDownloaded());
        assertEquals(false, again.emoteList.get(1).isDownloaded());
    }

    @Test
    public void offlineWithoutCacheShowsNoInternetView() {
        // The device is offline before the screen is created, so the first load already sees no
        // connection.
        EmoteTests.offline();
        FNITEActivity fnite = Robolectric.buildActivity(FNITEActivity.class).setup().get();
        assertEquals(View.VISIBLE, fnite.binding.noInternetLayout.getVisibility());
        // The loading dialog must also be closed, not left over the no-internet view.
        assertEquals(false, fnite.loadingDialog.isShowing());
    }
}
