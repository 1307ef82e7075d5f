/*
 * Checks the two built-in emote grids. FFIRE lists 64 items and PUBG 51. A tap opens the video
 * player, passes the tapped item as JSON in the "response" extra, and sets the static game and
 * feature values in NetworkUtils. EmoteTests.reset runs before each test because those values
 * outlive a single activity. tap lays out the RecyclerView by hand so that view holders exist for
 * far positions.
 */
package com.zenmetor.happymoddance.ffire;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.activity.EmoteTests;
import com.zenmetor.happymoddance.activity.VideoPlayActivity;
import com.zenmetor.happymoddance.pubg.activity.PUBGActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.NetworkUtils;
import model.EmoteItem;

/** Job 9: the built-in grids; a tap opens the player on the clip the list names by number. */
@RunWith(RobolectricTestRunner.class)
public class FFIREActivityTest {

    @Before
    public void setUp() throws Exception {
        EmoteTests.reset();
    }

    private static Intent tap(RecyclerView list, int position) {
        // RecyclerView creates view holders only during layout. A very tall box leaves room for
        // rows as far as position 50, so findViewHolderForAdapterPosition does not return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 100000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The list's context is the activity, whose shadow records the intent the click started.
        return shadowOf((android.app.Activity) list.getContext()).getNextStartedActivity();
    }

    @Test
    public void tapOpensPlayerWithTheNumberedClip() throws Exception {
        FFIREActivity ffire = Robolectric.buildActivity(FFIREActivity.class).setup().get();
        assertEquals(64, ffire.binding.videoList.getAdapter().getItemCount());
        Intent intent = tap(ffire.binding.videoList, 2);
        assertEquals(VideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("FFIRE", NetworkUtils.gameType);
        assertEquals("EMOTES", NetworkUtils.selectedFeature);
        // Gson turns the JSON extra back into an EmoteItem, so the check covers the item as the
        // player would receive it.
        EmoteItem item = new Gson().fromJson(intent.getStringExtra("response"), EmoteItem.class);
        assertEquals(R.raw.video_2, item.getResourceId());
        // The list plays the clip through the number written in the code: it must name the same raw file.
        assertEquals("android.resource://" + ffire.getPackageName() + "/" + R.raw.video_2, item.getVideoUrl());

        PUBGActivity pubg = Robolectric.buildActivity(PUBGActivity.class).setup().get();
        assertEquals(51, pubg.binding.videoList.getAdapter().getItemCount());
        // Position 50 is the last of the 51 PUBG items.
        tap(pubg.binding.videoList, 50);
        assertEquals("PUBG", NetworkUtils.gameType);
        assertEquals("pubg_zapped", pubg.getResources().getResourceEntryName(2131755068));
    }
}
