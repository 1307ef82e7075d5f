/*
 * Checks the screen that asks for a player ID before saving an emote clip. It reads the clip JSON
 * from the DATA preferences, refuses an empty ID with a toast, and for a typed ID writes the clip
 * to Movies/Emotes under its title, then opens the share screen with the saved file path and a
 * media store URI. The fake media store and its scanner shadow supply that URI.
 */
package com.zenmetor.happymoddance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.zenmetor.happymoddance.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

import app.util.NetworkUtils;

/** Job 13: an empty ID is refused; a typed ID saves the clip under Movies/Emotes and opens the share screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FakeMediaStore.Scanner.class)
public class VideoPlayFinalIDSubmitActivityTest {

    @Before
    public void setUp() throws Exception {
        EmoteTests.reset();
        FakeMediaStore.install();
        NetworkUtils.gameType = "FFIRE";
    }

    @Test
    public void typedIdSavesClipAndOpensShare() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // What VideoPlayActivity stored on "active now".
        app.getSharedPreferences("DATA", Context.MODE_PRIVATE).edit()
                .putString("response", VideoPlayActivityTest.clipJson(app)).commit();
        // Built without an intent, so the video path checked next can only come from the
        // preferences written above.
        VideoPlayFinalIDSubmitActivity submit = Robolectric.buildActivity(VideoPlayFinalIDSubmitActivity.class).setup().get();
        assertEquals("android.resource://" + app.getPackageName() + "/2131755072",
                shadowOf(submit.binding.videoEmote).getVideoPath());

        submit.binding.rlActiveNow.performClick();
        // The empty-ID check stops before any save or start.
        assertEquals("Please Enter Your FF ID", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(submit).getNextStartedActivity());

        submit.binding.edtFFId.setText("123456789");
        submit.binding.rlActiveNow.performClick();
        EmoteTests.waitFor(() -> shadowOf(submit).peekNextStartedActivity() != null);
        Intent share = shadowOf(submit).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());

        // The file name is the clip title, Hello, plus .mp4.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "Emotes/Hello.mp4");
        assertEquals(saved.getAbsolutePath(), share.getStringExtra("filePath"));
        try (InputStream raw = app.getResources().openRawResource(R.raw.video_0)) {
            assertTrue(Arrays.equals(raw.readAllBytes(), Files.readAllBytes(saved.toPath())));
        }
        // videoPath carries the content URI from the media store insert, not the file path.
        assertTrue(share.getStringExtra("videoPath").startsWith("content://media/"));
        // The submit screen finishes once it hands over to sharing.
        assertTrue(submit.isFinishing());
    }
}
