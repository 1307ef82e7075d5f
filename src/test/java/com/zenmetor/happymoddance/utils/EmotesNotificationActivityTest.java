/*
 * Checks the pushed-content screen for three payload types read from the TYPE, TITLE, DES, URL and
 * AUDIO_URL extras. An image shows the picture and hides the player and audio controls. Audio
 * plays through a MediaPlayer that can be restarted after it ends and is released when the screen
 * is destroyed. Video binds an ExoPlayer to the player view and sets it to play the URL. open
 * builds the intent shared by the picture and video tests. Close must start the language screen
 * with PR_ACTIVITY "SPLASH" and finish the screen.
 */
package com.zenmetor.happymoddance.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import com.zenmetor.happymoddance.activity.EmoteTests;
import com.zenmetor.happymoddance.activity.LanguageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import server.ContentServer;

/** Job 16: the pushed-content screen shows a picture or plays a video; close opens the language screen. */
@RunWith(RobolectricTestRunner.class)
public class EmotesNotificationActivityTest {

    @Before
    public void setUp() throws Exception {
        EmoteTests.reset();
    }

    private static EmotesNotificationActivity open(String type, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmotesNotificationActivity.class)
                .putExtra("TYPE", type).putExtra("TITLE", "New emote").putExtra("DES", "Try the new dance.")
                .putExtra("URL", url);
        return Robolectric.buildActivity(EmotesNotificationActivity.class, intent).setup().get();
    }

    @Test
    public void picturePayloadShowsTitleTextAndPicture() throws Exception {
        try (ContentServer server = ContentServer.start()) {
            // The picture URL points at the local server, so loading it needs no outside network.
            EmotesNotificationActivity screen = open("image", server.baseUrl() + "files/dance1.png");
            assertEquals("New emote", screen.getViewBinding().titleText.getText().toString());
            assertEquals("Try the new dance.", screen.getViewBinding().descriptionText.getText().toString());
            assertEquals(View.VISIBLE, screen.getViewBinding().imageView.getVisibility());
            assertEquals(View.GONE, screen.getViewBinding().playerView.getVisibility());
            assertEquals(View.GONE, screen.getViewBinding().audioLayout.getVisibility());
        }
    }

    @Test
    public void audioPlaysAgainAfterItsEndAndIsReleasedWithTheScreen() {
        String audio = "http://127.0.0.1/tune.mp3";
        // ShadowMediaPlayer fails to prepare a source with no registered media info. This
        // registers a 1000 ms clip with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(1000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmotesNotificationActivity.class)
                .putExtra("TYPE", "audio").putExtra("TITLE", "New emote").putExtra("DES", "Listen.")
                .putExtra("URL", "").putExtra("AUDIO_URL", audio);
        ActivityController<EmotesNotificationActivity> controller = Robolectric.buildActivity(EmotesNotificationActivity.class, intent).setup();
        EmotesNotificationActivity screen = controller.get();
        // The player is held here so the same instance can be checked after the screen is
        // destroyed.
        MediaPlayer player = screen.getMediaPlayer();
        // As on a device, a call the player's state does not allow fails.
        shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // Idling runs posted work such as preparation before the first click.
        shadowOf(Looper.getMainLooper()).idle();

        screen.getViewBinding().playPauseButton.performClick();
        // Two seconds pass the 1000 ms length, so playback completes and isPlaying turns false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(player.isPlaying());
        // Restarting from the completed state must succeed. Under EMULATE, a call the player's
        // state does not allow would throw here.
        screen.getViewBinding().playPauseButton.performClick();
        assertTrue(player.isPlaying());

        // This click pauses playback, then the lifecycle runs to destroy. END is the state a
        // released MediaPlayer reaches.
        screen.getViewBinding().playPauseButton.performClick();
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void videoPayloadStartsItsPlayerAndCloseOpensLanguage() throws Exception {
        try (ContentServer server = ContentServer.start()) {
            String url = server.baseUrl() + "files/dance1.mp4";
            EmotesNotificationActivity screen = open("video", url);
            assertEquals(View.VISIBLE, screen.getViewBinding().playerView.getVisibility());
            // assertSame confirms the view shows this exact player instance.
            assertSame(screen.exoPlayer, screen.getViewBinding().playerView.getPlayer());
            assertEquals(url, screen.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
            // playWhenReady true means the video starts as soon as it is ready, with no tap.
            assertEquals(true, screen.exoPlayer.getPlayWhenReady());

            screen.getViewBinding().closeButton.performClick();
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("SPLASH", next.getStringExtra("PR_ACTIVITY"));
            assertEquals(true, screen.isFinishing());
        }
    }
}
