/*
 * Spins the lucky wheels under Robolectric and checks that the prize dialog names the slice the
 * wheel stopped on and that claiming records that prize. spin clicks a button, advances the main
 * looper's clock so the wheel stops and its dialog opens, and returns that dialog.
 * sliceUnderPointer turns the rotation of the wheel's first child into a slice index. Points
 * prizes are kept as a string under POINT in the point preferences. Skin prizes go under the_type
 * in CHARACTER_VALUE, into AppConfig.gameType and into the MyApplication singleton's selected
 * image fields. The hub tests cover the connection check before each wheel opens.
 */
package com.zenmetor.happymoddance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.luckyWeelClass.LuckyWheelView;
import com.zenmetor.happymoddance.utils.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.util.SlideshowPreferences;
import config.AppConfig;

/** Jobs 22 and 23: the points spins and the skin spins reached from the spin hub. */
@RunWith(RobolectricTestRunner.class)
public class LuckySpinTest {

    /** Presses the spin button, lets the wheel stop and returns the prize dialog. */
    private static Dialog spin(Activity activity, int button) {
        // Six seconds of main-looper time lets the wheel's timed stop and its dialog run; if no
        // showing dialog results, the assertion fails here rather than in the caller.
        activity.findViewById(button).performClick();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** The slice under the top pointer, from how far the wheel's slices have turned. */
    private static int sliceUnderPointer(LuckyWheelView wheel, int slices) {
        // Only the rotation of the first child counts, reduced modulo 360; a negative rotation
        // stays negative under %, so -90 stays -90.
        float turned = ((ViewGroup) wheel).getChildAt(0).getRotation() % 360f;
        float sweep = 360f / slices;
        // The slice under the pointer starts at 360 - turned degrees: with 8 slices of 45 degrees,
        // turned 90 gives 270 / 45 = slice 6, turned 0 gives 360 % 360 = 0 and slice 0, and turned
        // -90 gives 450 % 360 = 90 and slice 2.
        return (int) Math.floor(((360f - turned) % 360f) / sweep);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void pointsSpinStopsOnItsPrizeAndEachClaimAddsIt() {
        LuckeySpinActivity activity = Robolectric.buildActivity(LuckeySpinActivity.class).setup().get();
        Dialog dialog = spin(activity, R.id.play);
        // A prize of 300 gives 300 / 100 - 1 = slice 2 of the 8.
        int prize = Integer.parseInt(text(dialog, R.id.tvReword));
        // The prizes are 100..800 in slice order, so the stopping slice names the prize.
        assertEquals(prize / 100 - 1, sliceUnderPointer(activity.findViewById(R.id.luckyWheel), 8));
        // The spaces around the number make the match whole, so 100 would not pass inside 1000.
        assertTrue(text(dialog, R.id.tvReWordText).contains(" " + prize + " "));
        dialog.findViewById(R.id.btnClime).performClick();
        // The first claim sets the collection text to the prize alone, as nothing was collected
        // before in this test.
        assertEquals(String.valueOf(prize), ((TextView) activity.findViewById(R.id.tvRwCollection)).getText().toString());

        Dialog second = spin(activity, R.id.play);
        int total = prize + Integer.parseInt(text(second, R.id.tvReword));
        second.findViewById(R.id.btnClime).performClick();
        // The running total is stored as a decimal string under POINT, so claims of 200 and 500
        // leave "700".
        assertEquals(String.valueOf(total), activity.getSharedPreferences("point", Context.MODE_PRIVATE).getString("POINT", null));

        Dialog third = spin(activity, R.id.play);
        // Closing instead of claiming must hide the dialog and leave the shown collection at the
        // earlier total.
        third.findViewById(R.id.ivClose).performClick();
        assertFalse(third.isShowing());
        assertEquals(String.valueOf(total), ((TextView) activity.findViewById(R.id.tvRwCollection)).getText().toString());
    }

    @Test
    public void diamondSpinPaysThroughTheFailedRewardedAdAndCancelPaysNothing() {
        DiamondSpinActivity activity = Robolectric.buildActivity(DiamondSpinActivity.class).setup().get();
        // The first spin is cancelled, and POINT then has no value at all.
        Dialog cancelled = spin(activity, R.id.go);
        cancelled.findViewById(R.id.cancelButton).performClick();
        assertNull(activity.getSharedPreferences("point", Context.MODE_PRIVATE).getString("POINT", null));

        // The second spin runs with reward_spin_diamond saved as "1" through SlideshowPreferences;
        // with that set, the watch-ad button below still credits the prize shown in pointsText.
        SlideshowPreferences.getInstance(activity).saveString("reward_spin_diamond", "1");
        Dialog dialog = spin(activity, R.id.go);
        String prize = text(dialog, R.id.pointsText);
        assertEquals(Integer.parseInt(prize) / 100 - 1, sliceUnderPointer(activity.findViewById(R.id.lucky_wheel), 8));
        dialog.findViewById(R.id.watchAdButton).performClick();
        assertEquals(prize, ((TextView) activity.findViewById(R.id.tv_rw_collection)).getText().toString());
    }

    @Test
    public void hubOpensEachSpinWhenOnline() {
        // Each tile id is paired with the wheel it must start; one hub serves every tile, and each
        // started intent is read and removed right after its click.
        Object[][] tiles = {
                {R.id.dressSpin, ProDressLuckeySpinActivity.class},
                {R.id.gunSpin, GunSkinLuckeySpinActivity.class},
                {R.id.diamondSpin, DiamondSpinActivity.class},
                {R.id.petSpin, PetSkinLuckeySpinActivity.class},
        };
        LuckySpinWheelActivity hub = Robolectric.buildActivity(LuckySpinWheelActivity.class).setup().get();
        for (Object[] tile : tiles) {
            hub.findViewById((Integer) tile[0]).performClick();
            assertEquals(((Class<?>) tile[1]).getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
        // The lastSpin tile finishes the hub rather than starting a screen.
        hub.findViewById(R.id.lastSpin).performClick();
        assertTrue(hub.isFinishing());
    }

    @Test
    public void hubStaysPutOffline() {
        LuckySpinWheelActivity hub = Robolectric.buildActivity(LuckySpinWheelActivity.class).setup().get();
        // The active network is cleared after setup, so only the tile click sees the offline
        // state, and it queues no intent.
        shadowOf((ConnectivityManager) hub.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        hub.findViewById(R.id.gunSpin).performClick();
        assertNull(shadowOf(hub).getNextStartedActivity());
    }

    /** Spins a skin screen, checks the dialog names the prize under the pointer, claims it; hands back that slice. */
    private static int claimSkin(Class<? extends Activity> screen, int button, String[] names, String type) {
        // The wheel has as many slices as names, so names[slice] is what the dialog must show;
        // collecting then saves the type, upper-cases it into AppConfig.gameType and starts the
        // rank screen, and the slice is returned so the caller can check the picture.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        Dialog dialog = spin(activity, button);
        int slice = sliceUnderPointer(activity.findViewById(R.id.luckyWheel), names.length);
        assertEquals(names[slice], text(dialog, R.id.tvRewardName));
        dialog.findViewById(R.id.btnCollect).performClick();
        assertEquals(type, activity.getSharedPreferences("CHARACTER_VALUE", Context.MODE_PRIVATE).getString("the_type", null));
        assertEquals(type.toUpperCase(), AppConfig.gameType);
        assertEquals(PlayerRankActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        return slice;
    }

    @Test
    public void eachSkinSpinRecordsItsPrizeAndOpensTheRankScreen() {
        // The application singleton persists across the three claims, so its selected image fields
        // carry over between them.
        MyApplication app = MyApplication.getInstance();
        // The prize's picture is the collection's item at its 1-based reward id.
        int slice = claimSkin(ProDressLuckeySpinActivity.class, R.id.tvSpin,
                new String[]{"Dasha", "K", "Homer", "D-Bee", "Maro", "A-Patroa", "NAIRI", "Ignis"}, "new_character");
        // The slice picks a 1-based id from the array and minus one makes it a list index: slice 0
        // of the dress wheel gives id 16 and newCharacterList index 15.
        assertEquals(app.newCharacterList.get(new int[]{16, 4, 18, 3, 17, 2, 1, 12}[slice] - 1).getCharacterImg(), app.selectedImage);
        // Clearing selectedImage keeps the gun check below from passing on the picture the dress
        // claim left there; the pet claim writes selectedPetImg instead.
        app.selectedImage = null;
        slice = claimSkin(GunSkinLuckeySpinActivity.class, R.id.btnSpin,
                new String[]{"Famas", "Grenade", "AK47", "G18", "XM8", "FF Knife", "MP40", "M4A1"}, "new_gun_skin");
        assertEquals(app.newGunList.get(new int[]{5, 18, 2, 7, 12, 13, 15, 16}[slice] - 1).getGunImg(), app.selectedImage);
        slice = claimSkin(PetSkinLuckeySpinActivity.class, R.id.ivSpin,
                new String[]{"AGENT HOP", "DETECTIVE PANDA", "MOONY", "SPIRIT FOX", "MR.WAGGOR", "DR.BEANIE", "KACTUS", "SHIBA"},
                "new_pet_collection");
        // Pet ids map the same way, so slice 3 gives id 4 and newPetList index 3.
        assertEquals(app.newPetList.get(new int[]{21, 1, 9, 4, 22, 10, 18, 24}[slice] - 1).getPetImg(), app.selectedPetImg);
    }
}
