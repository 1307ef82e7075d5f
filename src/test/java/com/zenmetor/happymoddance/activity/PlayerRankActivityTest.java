/*
 * Walks the rank screen and then the level screen, checking that each refuses to go on with a
 * toast and no started intent until a choice is made. The rank is picked by tapping the gold
 * image, which checks its radio, and then switching to the silver radio, which must uncheck gold.
 * setUp sets the static NetworkUtils.selectedFeature to EMOTES before any screen is built. Under
 * that feature, the level screen's next starts the final submit screen.
 */
package com.zenmetor.happymoddance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.NetworkUtils;

/** Job 12: rank, then level, each refusing an empty choice, lead to the final submit of the emotes flow. */
@RunWith(RobolectricTestRunner.class)
public class PlayerRankActivityTest {

    @Before
    public void setUp() throws Exception {
        EmoteTests.reset();
        NetworkUtils.selectedFeature = "EMOTES";
    }

    @Test
    public void rankAndLevelMustBeChosen() {
        PlayerRankActivity rank = Robolectric.buildActivity(PlayerRankActivity.class).setup().get();
        rank.binding.rlNext.performClick();
        assertEquals("Please select your rank", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(rank).getNextStartedActivity());
        rank.binding.imgGold.performClick();
        assertEquals(true, rank.binding.radioGold.isChecked());
        // Tapping the silver radio must clear gold, so only one rank stays checked.
        rank.binding.radioSilver.performClick();
        assertEquals(false, rank.binding.radioGold.isChecked());
        rank.binding.rlNext.performClick();

        // The rank screen's next is followed into the level screen, which runs the same refusal
        // check before a level is tapped.
        IdLevelActivity level = EmoteTests.open(rank, IdLevelActivity.class);
        level.binding.rlNext.performClick();
        assertEquals("Please select id level", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(level).getNextStartedActivity());
        level.binding.llLevelThird.performClick();
        level.binding.rlNext.performClick();
        assertEquals(VideoPlayFinalIDSubmitActivity.class.getName(),
                shadowOf(level).getNextStartedActivity().getComponent().getClassName());
    }
}
