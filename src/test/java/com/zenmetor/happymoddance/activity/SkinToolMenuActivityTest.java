/*
 * Drives the skin tool screens: each menu button must open its list screen with a fixed number of
 * rows, and a picked gun must pass through the rank and level screens to a description whose
 * Activate button shows a confirmation dialog. The helper next reads the intent the previous
 * screen started, checks its target class and builds that class from the same intent, so each step
 * receives what the previous one really sent. Picks also travel through the CHARACTER_VALUE
 * preferences, and back actions are tallied in the resumeCount field of the MyApplication
 * singleton.
 */
package com.zenmetor.happymoddance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.skintool.ProDressDescriptionActivity;
import com.zenmetor.happymoddance.skintool.character.activity.CharactersActivity;
import com.zenmetor.happymoddance.skintool.gun.activity.GunActivity;
import com.zenmetor.happymoddance.skintool.vehicle.activity.VehiclesActivity;
import com.zenmetor.happymoddance.utils.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 19: the skin lists, and a pick through rank and level to its activation. */
@RunWith(RobolectricTestRunner.class)
public class SkinToolMenuActivityTest {

    /**
     * Pops the most recent started intent, so a second call on the same activity reads a different
     * start, not the same one again. It fails if the target class differs, and if nothing was
     * started getComponent throws on the null intent. The returned activity has already been
     * created, started and resumed.
     */
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void menuOpensEachSkinList() {
        // Each row holds the menu button id, the list activity it should start, the RecyclerView
        // id on that screen and the expected row count; for example btnNoRecoil leads to
        // GunActivity with 10 rows in rvGun.
        Object[][] choices = {
                {R.id.btnProDressClick, CharactersActivity.class, R.id.rvCharacter, 9},
                {R.id.btnNoRecoil, GunActivity.class, R.id.rvGun, 10},
                {R.id.btnVehicle, VehiclesActivity.class, R.id.rvVehicle, 7},
        };
        for (Object[] choice : choices) {
            // A new menu is built for every choice because the menu finishes itself after one
            // click, as the isFinishing check below shows.
            SkinToolMenuActivity menu = Robolectric.buildActivity(SkinToolMenuActivity.class).setup().get();
            menu.findViewById((Integer) choice[0]).performClick();
            // asSubclass turns the raw Class taken from the Object array into a Class of Activity
            // so next can be called; it throws ClassCastException if a row names a non-activity.
            Activity list = next(menu, ((Class<?>) choice[1]).asSubclass(Activity.class));
            assertTrue(menu.isFinishing());
            RecyclerView grid = list.findViewById((Integer) choice[2]);
            // choice[3] is an Integer boxed from the literal, so it is compared as an object with
            // the boxed item count, and equal counts pass.
            assertEquals(choice[3], grid.getAdapter().getItemCount());
        }
    }

    @Test
    public void pickedGunGoesThroughRankAndLevelToItsActivation() {
        GunActivity guns = Robolectric.buildActivity(GunActivity.class).setup().get();
        // Position 2 of rvGun is the ak row; the assertions below show the click writes the type
        // ak and the category gun to CHARACTER_VALUE before the rank screen starts.
        ListRows.row(guns, R.id.rvGun, 2).performClick();
        PlayerRankActivity rank = next(guns, PlayerRankActivity.class);
        SharedPreferences prefs = guns.getSharedPreferences("CHARACTER_VALUE", Context.MODE_PRIVATE);
        assertEquals("ak", prefs.getString("the_type", ""));
        assertEquals("gun", prefs.getString("category", ""));

        // Gold is picked before Next, and a level row before the next Next; only the path where
        // both choices were made is checked.
        rank.findViewById(R.id.imgGold).performClick();
        rank.findViewById(R.id.rlNext).performClick();
        IdLevelActivity level = next(rank, IdLevelActivity.class);
        level.findViewById(R.id.llLevelFirst).performClick();
        level.findViewById(R.id.rlNext).performClick();
        ProDressDescriptionActivity description = next(level, ProDressDescriptionActivity.class);
        assertEquals("Gun", ((TextView) description.findViewById(R.id.tvCategory)).getText().toString());
        assertEquals(View.VISIBLE, description.findViewById(R.id.imageLayout).getVisibility());

        description.findViewById(R.id.btnActivate).performClick();
        // getLatestDialog returns the last dialog created in this test, here the one opened by
        // btnActivate.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The expected text ends with a space, so the message must match the built string exactly.
        assertEquals("Your ak has been activated successfully ",
                ((TextView) dialog.findViewById(R.id.tvReWordText)).getText().toString());
        dialog.findViewById(R.id.btnOk).performClick();
        // OK returns to the gun list with a new start rather than by back, and the description
        // finishes itself.
        next(description, GunActivity.class);
        assertTrue(description.isFinishing());
    }

    @Test
    public void vehicleBackArrowCountsOneAction() {
        VehiclesActivity vehicles = Robolectric.buildActivity(VehiclesActivity.class).setup().get();
        // resumeCount lives on the application singleton and is not reset between screens, so the
        // check compares with the value read just before the click.
        int before = MyApplication.getInstance().resumeCount;
        vehicles.findViewById(R.id.ivBack).performClick();
        assertEquals(before + 1, MyApplication.getInstance().resumeCount);
    }

    @Test
    public void pickedVehicleShowsItsName() {
        VehiclesActivity vehicles = Robolectric.buildActivity(VehiclesActivity.class).setup().get();
        ListRows.row(vehicles, R.id.rvVehicle, 1).performClick();
        // The started intent is thrown away and the description is built without it, so the name
        // shown below must reach the description through something other than the intent extras.
        shadowOf(vehicles).getNextStartedActivity();
        ProDressDescriptionActivity description = Robolectric.buildActivity(ProDressDescriptionActivity.class).setup().get();
        assertEquals("Vehicle", ((TextView) description.findViewById(R.id.tvCategory)).getText().toString());
        // Row 1 of the vehicle list must show the veh4_4 string, read in the current locale.
        assertEquals(description.getString(R.string.veh4_4), ((TextView) description.findViewById(R.id.tvName)).getText().toString());
        // Back on the description starts VehiclesActivity instead of only finishing, which next
        // verifies.
        description.onBackPressed();
        next(description, VehiclesActivity.class);
    }
}
