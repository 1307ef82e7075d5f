/*
 * Saves small clips into the public Movies folder and checks what the creations screen lists and
 * does with each row: play, share and delete. The Config shadow FakeMediaStore.Scanner and
 * FakeMediaStore.install() in setUp are in place before save runs its scanFile calls. Files must
 * be saved before the activity is built. The list is measured and laid out by hand so its first
 * view holder exists, and that holder's buttons drive the player, the share chooser and the delete
 * dialog in turn. Two more tests check that a replaced adapter loses its observers and that a
 * listed VideoData keeps its uri and path through Java serialization.
 */
package com.zenmetor.happymoddance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetor.happymoddance.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;

import app.adapter.MyCreationAdapter;
import com.zenmetor.happymoddance.model.VideoData;

/** Job 15: my creations lists the saved clips; play (and share from the player), share, delete after a confirm. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FakeMediaStore.Scanner.class)
public class MyCreationActivityTest {

    @Before
    public void setUp() throws Exception {
        EmoteTests.reset();
        FakeMediaStore.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
    }

    private static File save(String folder, String name) throws Exception {
        // Files go under Movies/folder/name with the parent folders created first; the three bytes
        // are only there so the file has content.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), folder + "/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        // The new path is passed to MediaScannerConnection.scanFile, which the shadow registered
        // in Config handles.
        MediaScannerConnection.scanFile(RuntimeEnvironment.getApplication(), new String[]{file.getAbsolutePath()}, null, null);
        return file;
    }

    @Test
    public void listsPlaysSharesAndDeletes() throws Exception {
        File saved = save("Emotes", "Dab.mp4");
        // A clip in the .Emotess_TEMP folder is saved too, yet the adapter below holds one item,
        // so only the Emotes clip is listed.
        save(".Emotess_TEMP", "video-1.mp4");
        MyCreationActivity creations = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        RecyclerView list = creations.binding.videoAlbumList;
        assertEquals(1, list.getAdapter().getItemCount());
        // Measuring and laying out creates the row views; findViewHolderForAdapterPosition(0)
        // would otherwise return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        MyCreationAdapter.VideoViewHolder row = (MyCreationAdapter.VideoViewHolder) list.findViewHolderForAdapterPosition(0);
        // The title is the file name without its .mp4 extension.
        assertEquals("Dab", row.titleView.getText().toString());

        row.playButton.performClick();
        MyCreationVideoPlayActivity player = EmoteTests.open(creations, MyCreationVideoPlayActivity.class);
        // The player's video view is given the saved file's absolute path.
        assertEquals(saved.getAbsolutePath(), shadowOf(player.binding.vvMyCreation).getVideoPath());
        player.binding.ivShareMore.performClick();
        // The started intent wraps the share intent in EXTRA_INTENT, so the test unwraps it before
        // checking its type.
        Intent sent = shadowOf(player).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", sent.getType());

        row.shareView.performClick();
        sent = shadowOf(creations).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Sharing from the row sends a stream URI whose last segment is the file name.
        assertEquals("Dab.mp4", ((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());

        row.deleteView.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(creations.getString(R.string.are_you_sure_to_delete_),
                ((TextView) confirm.findViewById(R.id.tvTitle)).getText().toString());
        confirm.findViewById(R.id.btnYes).performClick();
        // Confirming does not delete the file directly; it launches an IntentSender request with
        // code 125, which the activity then receives back.
        assertEquals(125, shadowOf(creations).getLastIntentSenderRequest().requestCode);
        // The system's delete confirmation answers OK.
        creations.onActivityResult(125, Activity.RESULT_OK, null);
        // With RESULT_OK for that code, the activity removes the row, leaving the list empty.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void listTakesAnAdapterAgainAndLetsGoOfTheOldOne() throws Exception {
        save("Emotes", "Dab.mp4");
        MyCreationActivity creations = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        RecyclerView list = creations.binding.videoAlbumList;
        RecyclerView.Adapter<?> first = list.getAdapter();
        // Setting the same adapter and then null must leave the first adapter without observers,
        // so the list no longer listens to it.
        list.setAdapter(first);
        list.setAdapter(null);
        assertFalse(first.hasObservers());
    }

    @Test
    public void listedVideoSurvivesSerialization() throws Exception {
        save("Emotes", "Dab.mp4");
        // The first listed VideoData is written and read back through Java serialization, and its
        // uri and full path must compare equal afterwards.
        VideoData video = Robolectric.buildActivity(MyCreationActivity.class).setup().get().videos.get(0);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(video);
        VideoData copy = (VideoData) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(video.uri, copy.uri);
        assertEquals(video.videoFullPath, copy.videoFullPath);
    }
}
