/*
 * Checks that Home registers exactly one connectivity receiver, and that the receiver shows a
 * no-internet dialog only once the active network is gone, without finishing Home. The receiver is
 * found among the application's registered receivers by its CONNECTIVITY_ACTION filter. It is then
 * called directly with Home as its context. PhotoFramePrefs.instance is cleared first so Home does
 * not reuse a singleton left by an earlier test.
 */
package com.zenmetor.happymoddance.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.zenmetor.happymoddance.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.util.PhotoFramePrefs;

/** Job 7: the receiver Home registers shows its dialog once the connection drops. */
@RunWith(RobolectricTestRunner.class)
public class NetworkChangeReceiverTest {

    @Test
    public void lostConnectionShowsNoInternetDialog() {
        PhotoFramePrefs.instance = null;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        List<BroadcastReceiver> receivers = new ArrayList<>();
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (wrapper.getIntentFilter().hasAction(ConnectivityManager.CONNECTIVITY_ACTION)) {
                receivers.add(wrapper.getBroadcastReceiver());
            }
        }
        // Exactly one match is required, so a second registration fails the test.
        assertEquals(1, receivers.size());
        // Android hands a receiver registered by an activity that activity as its context;
        // Robolectric would hand the base context, so the broadcast is delivered here by hand.
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        receivers.get(0).onReceive(home, change);
        // The default network is still connected, so no dialog may appear.
        assertNull(ShadowDialog.getLatestDialog());

        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        receivers.get(0).onReceive(home, change);
        // Idling runs any posted work, so a dialog shown through the main looper is up before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The dialog must appear over Home, which keeps running.
        assertFalse(home.isFinishing());
    }
}
