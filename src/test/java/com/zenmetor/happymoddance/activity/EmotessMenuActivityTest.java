/*
 * Tests the emotes menu. Each of three controls must start its list activity. When the network is
 * gone, a click must start nothing and show the connection message instead. setUp resets the emote
 * statics before every test.
 */
package com.zenmetor.happymoddance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.zenmetor.happymoddance.ffire.FFIREActivity;
import com.zenmetor.happymoddance.fnite.activity.FNITEActivity;
import com.zenmetor.happymoddance.pubg.activity.PUBGActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 8: the emotes menu opens the three lists; offline it only shows its snackbar. */
@RunWith(RobolectricTestRunner.class)
public class EmotessMenuActivityTest {

    @Before
    public void setUp() throws Exception {
        // Resets the static prefs and folders, which would otherwise still name the previous
        // test's application and storage.
        EmoteTests.reset();
    }

    @Test
    public void buttonsAndImagesOpenTheLists() {
        EmotessMenuActivity menu = Robolectric.buildActivity(EmotessMenuActivity.class).setup().get();
        menu.binding.freeFireButton.performClick();
        assertEquals(FFIREActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.binding.fortniteEmotes.performClick();
        assertEquals(FNITEActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.binding.pubgButton.performClick();
        assertEquals(PUBGActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineShowsSnackbarAndStays() {
        EmotessMenuActivity menu = Robolectric.buildActivity(EmotessMenuActivity.class).setup().get();
        // Goes offline only after setup, so the screen is created online and only the click sees
        // no network.
        EmoteTests.offline();
        menu.binding.freeFireEmotes.performClick();
        // Reading the next started activity also consumes it. Null here means the click started
        // nothing.
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertTrue(EmoteTests.shows(menu, "Please Check Internet Connection"));
    }
}
