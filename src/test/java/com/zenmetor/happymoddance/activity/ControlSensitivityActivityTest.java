/*
 * Tests the control sensitivity list and details screens. The first test checks that the details
 * screen shows values from an asset JSON file. The other two set the reward preference to 1 so
 * that a row asks to watch an ad before opening. They check that cancelling stays on the list, and
 * that a reward paid for one row does not open another row whose ad closed without paying.
 */
package com.zenmetor.happymoddance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import com.zenmetor.happymoddance.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import ads.NativeAdManager;
import app.util.SlideshowPreferences;
import com.google.android.gms.ads.rewarded.RewardItem;
import listeners.RewardListener;

/** Job 20: a player of the list opens the settings of that player's JSON. */
@RunWith(RobolectricTestRunner.class)
public class ControlSensitivityActivityTest {

    @Test
    public void detailsShowTheChosenPlayersValues() throws Exception {
        ControlSensitivityActivity list = Robolectric.buildActivity(ControlSensitivityActivity.class).setup().get();
        // The row at index 3 is the one whose details are expected to come from the asset file
        // read below.
        ListRows.row(list, R.id.rvControlSensitivity, 3).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ControlSensitivityDetailsActivity.class.getName(), next.getComponent().getClassName());
        ControlSensitivityDetailsActivity details = Robolectric.buildActivity(ControlSensitivityDetailsActivity.class, next).setup().get();

        JSONObject values;
        // Reads the expected values straight from the asset, taking the first object of its
        // Sensitivity array. The screen must show the same strings.
        try (InputStream in = details.getAssets().open("data/BTR Zuxxy.json")) {
            values = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getJSONArray("Sensitivity").getJSONObject(0);
        }
        // Each pair links a TextView id to the JSON key whose value that view must display.
        Object[][] shown = {
                {R.id.tvCameraSensitivityCamera, "CameraSensitivity"},
                {R.id.tvCameraThirdPersonaScope, "CameraThirdPersonNoScope"},
                {R.id.tvCameraFirstPersonaScope, "CameraFirstPersonCamera"},
                {R.id.tvAdsSixXScope, "AdsSixX"},
                {R.id.tvGyroscope8xScope, "GyroscopeEightX"},
        };
        for (Object[] s : shown) {
            // Compares text, so a value shown with different formatting from the JSON string fails
            // the test.
            assertEquals(values.getString((String) s[1]), ((TextView) details.findViewById((Integer) s[0])).getText().toString());
        }
    }

    @Test
    public void rewardSettingAsksFirstAndCancelStays() {
        // Saving 1 under this key makes every row click go through the ask-first dialog instead of
        // opening directly.
        SlideshowPreferences.getInstance(RuntimeEnvironment.getApplication())
                .saveString("reward_control_sensitivity", "1");
        ControlSensitivityActivity list = Robolectric.buildActivity(ControlSensitivityActivity.class).setup().get();
        ListRows.row(list, R.id.rvControlSensitivity, 0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNull(shadowOf(list).getNextStartedActivity());
        // Cancel must leave nothing started. The check after it consumes any intent, so a late
        // start would fail the test.
        dialog.findViewById(R.id.btnCancel).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());

        // A second click on the same row must show the dialog again; cancelling earlier must not
        // unlock the row.
        ListRows.row(list, R.id.rvControlSensitivity, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnWatchAd).performClick();
        // The ad stand-in cannot show an ad, so the settings open without the reward.
        assertEquals(ControlSensitivityDetailsActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEarlierRewardDoesNotOpenAnItemWhoseAdClosedUnearned() throws Exception {
        SlideshowPreferences.getInstance(RuntimeEnvironment.getApplication())
                .saveString("reward_control_sensitivity", "1");
        // A rewarded ad that pays on its first showing only, then is closed early.
        Field instance = NativeAdManager.class.getDeclaredField("instance");
        // The singleton field is private, so it is replaced by reflection and the screen's ad
        // requests reach the subclass below.
        instance.setAccessible(true);
        // The counter makes the first showing pay a reward and every later showing close without
        // one. onAdClosed is always called after any reward.
        instance.set(null, new NativeAdManager() {
            int shown;

            @Override
            public void showRewardAd(Activity activity, String adUnitId, RewardListener listener) {
                // shown++ compares before it counts, so only the showing when shown was 0 pays.
                if (shown++ == 0) {
                    listener.onUserEarnedReward(new RewardItem() { });
                }
                listener.onAdClosed();
            }
        });
        try {
            ControlSensitivityActivity list = Robolectric.buildActivity(ControlSensitivityActivity.class).setup().get();
            for (int item = 0; item < 2; item++) {
                ListRows.row(list, R.id.rvControlSensitivity, item).performClick();
                ShadowDialog.getLatestDialog().findViewById(R.id.btnWatchAd).performClick();
                // Item 0 must open because its ad paid. Item 1 must start nothing, which proves
                // the earlier reward is not reused.
                assertEquals(item == 0, shadowOf(list).getNextStartedActivity() != null);
            }
        } finally {
            // Clears the singleton even when an assertion fails, so later tests get a fresh
            // manager instead of this subclass.
            instance.set(null, null);
        }
    }
}
