/*
 * Checks the emote video player: it plays the clip described by the JSON in the response extra,
 * shows a replay button when playback ends, copies the raw clip into the video folder and shares
 * it through the app's file provider, then stores the clip and opens the rank screen on active
 * now. Setup clears emote state, installs the fake media store whose scanner shadow the Config
 * annotation enables, and sets the game type to FFIRE.
 */
package com.zenmetor.happymoddance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.gson.Gson;
import com.zenmetor.happymoddance.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVideoView;

import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

import app.util.NetworkUtils;
import model.EmoteItem;

/** Job 11: the player plays and replays the clip, shares a copy, and "active now" leads to the rank screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FakeMediaStore.Scanner.class)
public class VideoPlayActivityTest {

    /**
     * Builds the JSON of an EmoteItem with a title, a resource video URI for this package and the
     * raw resource id; VideoPlayFinalIDSubmitActivityTest reuses it to seed the stored data.
     */
    static String clipJson(Context context) {
        EmoteItem item = new EmoteItem();
        item.setTitle("Hello");
        item.setVideoUri("android.resource://" + context.getPackageName() + "/2131755072");
        item.setRawResId(R.raw.video_0);
        return new Gson().toJson(item);
    }

    @Before
    public void setUp() throws Exception {
        EmoteTests.reset();
        FakeMediaStore.install();
        NetworkUtils.gameType = "FFIRE";
    }

    @Test
    public void playsReplaysSharesAndGoesToRank() throws Exception {
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        String json = clipJson(app);
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class,
                new Intent(app, VideoPlayActivity.class).putExtra("response", json)).setup().get();
        // The shadow exposes the path handed to the VideoView and its completion listener, so
        // playback can be checked and ended without decoding any video.
        ShadowVideoView video = shadowOf(player.binding.videoEmote);
        assertEquals("android.resource://" + app.getPackageName() + "/2131755072", video.getVideoPath());
        assertEquals(View.INVISIBLE, player.binding.ivPlayVideo.getVisibility());

        // Calling the completion listener with a null player ends playback: the play button
        // appears, and a tap on it hides it again.
        video.getOnCompletionListener().onCompletion(null);
        assertEquals(View.VISIBLE, player.binding.ivPlayVideo.getVisibility());
        player.binding.ivPlayVideo.performClick();
        assertEquals(View.INVISIBLE, player.binding.ivPlayVideo.getVisibility());

        player.binding.rlShare.performClick();
        // The copy runs off the main thread, so the test polls until a start appears.
        EmoteTests.waitFor(() -> shadowOf(player).peekNextStartedActivity() != null);
        // The started intent is a chooser, and the share intent itself sits in its EXTRA_INTENT.
        Intent shared = shadowOf(player).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/mp4", shared.getType());
        Uri stream = shared.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(app.getPackageName() + ".provider", stream.getAuthority());
        assertEquals(VideoPlayActivity.lastVideoFile.getName(), stream.getLastPathSegment());
        assertEquals(NetworkUtils.videoFolder, VideoPlayActivity.lastVideoFile.getParentFile());
        // Byte-for-byte equality shows the shared file is a complete copy of raw video_0.
        try (InputStream raw = app.getResources().openRawResource(R.raw.video_0)) {
            assertTrue(Arrays.equals(raw.readAllBytes(), Files.readAllBytes(VideoPlayActivity.lastVideoFile.toPath())));
        }

        player.binding.rlActiveNow.performClick();
        EmoteTests.open(player, PlayerRankActivity.class);
        // The exact JSON from the intent is stored under response in the DATA preferences, where
        // the ID submit screen reads it.
        assertEquals(json, player.getSharedPreferences("DATA", Context.MODE_PRIVATE).getString("response", null));
    }
}
