/*
 * Opens each new collection from the recommended hub and checks one rule for all three. Next is
 * refused with a toast until a row is picked, and picking marks only that row. Next then saves the
 * collection's type and starts the rank screen. Each table row holds the ids and texts for one
 * collection in the order the comment above the table lists. ListRows.row lays the grid out again
 * on each call, so every lookup reads the rows as they are after the last click.
 */
package com.zenmetor.happymoddance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;


import com.zenmetor.happymoddance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 21: the hub opens each new collection, which needs a pick (marking that row alone) before going on to the rank. */
@RunWith(RobolectricTestRunner.class)
public class RecommendedActivityTest {

    @Test
    public void eachCollectionRefusesNextWithoutPickAndGoesOnWithOne() {
        // hub button, collection, grid, picture in a row, next button, refusal, saved type
        Object[][] collections = {
                {R.id.newCharacterButton, NewCharacterActivity.class, R.id.recyclerView, R.id.itemImage, R.id.nextButton, "Please select character", "new_character"},
                {R.id.newGunButton, NewGunSkinActivity.class, R.id.recyclerView, R.id.itemImage, R.id.nextButton, "Please select GunSkin", "new_gun_skin"},
                {R.id.newPetButton, NewPetCollectionActivity.class, R.id.petRecyclerView, R.id.petImage, R.id.confirmButton, "Please select pet", "new_pet_collection"},
        };
        RecommendedActivity hub = Robolectric.buildActivity(RecommendedActivity.class).setup().get();
        for (Object[] c : collections) {
            hub.findViewById((Integer) c[0]).performClick();
            Intent intent = shadowOf(hub).getNextStartedActivity();
            assertEquals(((Class<?>) c[1]).getName(), intent.getComponent().getClassName());
            // The collection is built from the intent the hub started, so it receives whatever the
            // hub put in that intent.
            Activity collection = Robolectric.buildActivity(((Class<?>) c[1]).asSubclass(Activity.class), intent).setup().get();
            View next = collection.findViewById((Integer) c[4]);

            // Before any pick, next only shows the collection's toast and starts nothing.
            next.performClick();
            assertEquals(c[5], ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(collection).getNextStartedActivity());

            // Row 1 is picked rather than row 0 so the checks below can tell the picked row from
            // another.
            ListRows.row(collection, (Integer) c[2], 1).findViewById((Integer) c[3]).performClick();
            // Rows are told apart by their pictures: only the picked one is marked.
            assertEquals(View.VISIBLE, ListRows.row(collection, (Integer) c[2], 1).findViewById(R.id.selectedIndicator).getVisibility());
            assertEquals(View.GONE, ListRows.row(collection, (Integer) c[2], 0).findViewById(R.id.selectedIndicator).getVisibility());
            // After a pick the next button must be visible.
            assertEquals(View.VISIBLE, next.getVisibility());
            next.performClick();
            assertEquals(PlayerRankActivity.class.getName(),
                    shadowOf(collection).getNextStartedActivity().getComponent().getClassName());
            // The type is read with an empty default, so a missing save fails the comparison.
            assertEquals(c[6], collection.getSharedPreferences("CHARACTER_VALUE", Context.MODE_PRIVATE).getString("the_type", ""));
        }
    }
}
