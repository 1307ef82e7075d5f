/*
 * Builds the share screen for a clip saved under Movies/Emotes and checks playback, sharing to one
 * app, sharing to any app, and the way back. The intent carries two extras: videoPath is the
 * content URI the video view plays, and filePath is the file the shares are built from. Sharing to
 * the named app is tried first without its package and then after installing it through the
 * package manager shadow. Those two steps must stay in that order.
 */
package com.zenmetor.happymoddance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.util.NetworkUtils;

/** Job 14: the saved clip plays and is shared to one app or any; back leads to my creations. */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    @Before
    public void setUp() throws Exception {
        EmoteTests.reset();
        // setUp also sets the static NetworkUtils.gameType before the screen is built.
        NetworkUtils.gameType = "PUBG";
    }

    @Test
    public void playsSharesAndGoesBackToCreations() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "Emotes/Clap.mp4");
        saved.getParentFile().mkdirs();
        Files.write(saved.toPath(), new byte[]{1, 2, 3});
        Intent intent = new Intent(app, ShareActivity.class)
                .putExtra("videoPath", "content://media/external/video/media/7")
                .putExtra("filePath", saved.getAbsolutePath());
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        assertEquals("content://media/external/video/media/7", shadowOf(share.binding.vvMyCreation).getVideoPath());

        // With the target package not installed, the button shows a toast and starts nothing.
        share.binding.ivWhatsapp.performClick();
        assertEquals("Please Install Whatsapp", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(share).getNextStartedActivity());

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Installing a PackageInfo with only the package name set is enough for the second press
        // to go through.
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
        share.binding.ivWhatsapp.performClick();
        // The chooser intent wraps the real share intent, which is bound to that package.
        Intent sent = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", sent.getPackage());
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI comes from a provider whose authority is the app's package name plus
        // .provider, and its last segment is the file name from filePath.
        assertEquals(app.getPackageName() + ".provider", stream.getAuthority());
        assertEquals("Clap.mp4", stream.getLastPathSegment());

        share.binding.ivShareMore.performClick();
        sent = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertNull(sent.getPackage());
        assertEquals("video/*", sent.getType());

        // Back from the share screen must start MyCreationActivity.
        share.onBackPressed();
        EmoteTests.open(share, MyCreationActivity.class);
    }
}
