/*
 * Tests the sticker screen against a local ContentServer: categories load from the network into a
 * cached Gif.json, later runs read that cache while it is under three hours old, and a tapped
 * category's pack is downloaded, unzipped under stickers_asset, shown and sent to WhatsApp. The
 * cache time is kept as a millisecond string under pref_last_load_wallpaper in PhotoFramePrefs,
 * which tests rewrite to move the clock. Network work runs on other threads, so waitFor drains the
 * main looper and sleeps until a condition holds. downloadHappyPack is shared by the last two
 * tests and returns the intent that shows the pack.
 */
package com.zenmetor.happymoddance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.zenmetor.happymoddance.utils.StickerContentProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.adapter.StickerCategoryAdapter;
import app.util.PhotoFramePrefs;
import model.StickerItem2;
import server.ContentServer;

/** Job 24: categories from the content server and its cache, a pack downloaded, shown and added. */
@RunWith(RobolectricTestRunner.class)
public class WhatsaapStickerActivityTest {

    @Before
    public void setUp() {
        // Drops the PhotoFramePrefs instance cached statically by an earlier test's application.
        PhotoFramePrefs.instance = null;
        // The platform creates the provider (which builds the pack store) before the app runs.
        Robolectric.setupContentProvider(StickerContentProvider.class, "com.zenmetor.happymoddance.provider.StickerContentProvider");
    }

    /**
     * Polls up to 500 times with a 20 ms sleep, about ten seconds, draining the main looper each
     * round so results posted back from other threads get handled; the final assert turns a
     * timeout into a failure.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Reads category names in adapter order from its categories list; the adapter must already be
     * set and be a StickerCategoryAdapter.
     */
    private static List<String> names(WhatsaapStickerActivity activity) {
        List<String> names = new ArrayList<>();
        StickerCategoryAdapter adapter = (StickerCategoryAdapter) activity.getBinding().trendingList.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            names.add(adapter.categories.get(i).getName());
        }
        return names;
    }

    @Test
    public void categoriesComeFromServerThenFromCacheForThreeHours() throws Exception {
        try (ContentServer server = ContentServer.startForApp()) {
            WhatsaapStickerActivity first = Robolectric.buildActivity(WhatsaapStickerActivity.class).setup().get();
            waitFor(() -> first.getBinding().trendingList.getAdapter() != null);
            // The server answers with two categories, cool then happy.
            assertEquals(Arrays.asList("cool", "happy"), names(first));
            // A cache that holds only "happy": read while fresh, replaced once three hours old.
            File cache = new File(first.getFilesDir(), "Gif.json");
            model.ThemeListResponse cached = new com.google.gson.Gson().fromJson(new String(java.nio.file.Files.readAllBytes(cache.toPath())), model.ThemeListResponse.class);
            cached.stickers.removeIf(category -> category.getName().equals("cool"));
            java.nio.file.Files.write(cache.toPath(), new com.google.gson.Gson().toJson(cached).getBytes());
            PhotoFramePrefs prefs = PhotoFramePrefs.getInstance(first);
            // Two hours old still counts as fresh, so the edited cache holding only happy is shown
            // after a single idle, with no network wait.
            prefs.setString("pref_last_load_wallpaper", String.valueOf(System.currentTimeMillis() - 2 * 3600_000L));
            WhatsaapStickerActivity fresh = Robolectric.buildActivity(WhatsaapStickerActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Arrays.asList("happy"), names(fresh));

            // At exactly three hours the cache counts as stale, so the server is asked again and
            // both categories come back.
            prefs.setString("pref_last_load_wallpaper", String.valueOf(System.currentTimeMillis() - 3 * 3600_000L));
            WhatsaapStickerActivity stale = Robolectric.buildActivity(WhatsaapStickerActivity.class).setup().get();
            waitFor(() -> stale.getBinding().trendingList.getAdapter() != null);
            assertEquals(Arrays.asList("cool", "happy"), names(stale));
        }
    }

    @Test
    public void offlineWithoutCacheShowsRetryThatBackUncovers() {
        // No active network and no cache file, so the retry panel is shown at once.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        WhatsaapStickerActivity activity = Robolectric.buildActivity(WhatsaapStickerActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.getBinding().retryLayout.getVisibility());
        // The loading spinner is never dismissed on this path: back takes it off the Retry panel.
        Dialog loading = ShadowDialog.getLatestDialog();
        loading.onBackPressed();
        assertFalse(loading.isShowing());
        // Retry while still offline leaves the panel visible.
        activity.getBinding().retryButton.performClick();
        assertEquals(View.VISIBLE, activity.getBinding().retryLayout.getVisibility());
    }

    @Test
    public void serverErrorShowsRetryOrElseTheStaleCache() throws Exception {
        try (ContentServer server = ContentServer.startForApp()) {
            // A missing path makes every request fail; the system property stays set for both
            // activities built in this test.
            System.setProperty("content.baseUrl", server.baseUrl() + "missing/");
            WhatsaapStickerActivity none = Robolectric.buildActivity(WhatsaapStickerActivity.class).setup().get();
            waitFor(() -> none.getBinding().retryLayout.getVisibility() == View.VISIBLE);
            // On a failed load the progress bar is hidden and the retry panel shown.
            assertEquals(View.GONE, none.getBinding().progressBar.getVisibility());

            // A cache with no saved time is stale, so a refresh is tried and answered with a 404.
            java.nio.file.Files.copy(java.nio.file.Paths.get("stubs/content/getallthemes@Application_Id=117&page=0&languages=301.json"),
                    new File(none.getFilesDir(), "Gif.json").toPath());
            // The copied stub response becomes the cache; the refresh fails, so the old cache is
            // shown with both categories.
            WhatsaapStickerActivity stale = Robolectric.buildActivity(WhatsaapStickerActivity.class).setup().get();
            waitFor(() -> stale.getBinding().trendingList.getAdapter() != null);
            assertEquals(Arrays.asList("cool", "happy"), names(stale));
        }
    }

    @Test
    public void translatedCategoriesKeepTheirStickers() throws Exception {
        try (ContentServer server = ContentServer.startForApp()) {
            // Spanish is stored before launch, so categories are loaded in that language.
            PhotoFramePrefs.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).setString(PhotoFramePrefs.languageKey, "es");
            WhatsaapStickerActivity activity = Robolectric.buildActivity(WhatsaapStickerActivity.class).setup().get();
            waitFor(() -> activity.getBinding().trendingList.getAdapter() != null);
            RecyclerView list = activity.getBinding().trendingList;
            list.measure(0, 0);
            list.layout(0, 0, 1000, 4000);
            StickerCategoryAdapter adapter = (StickerCategoryAdapter) list.getAdapter();
            // Two categories, the first keeping its three stickers and its cool.png thumbnail in
            // the translated list.
            assertEquals(2, adapter.getItemCount());
            assertEquals(3, adapter.categories.get(0).getStickers().size());
            assertEquals("cool.png", adapter.categories.get(0).getThumbnail());
        }
    }

    /** Opens the sticker list, taps "happy" and returns the intent that opens its stickers. */
    static Intent downloadHappyPack() throws Exception {
        // The server closes when this method returns, so the pack must be fully downloaded by the
        // time the start is seen; callers then use only local files.
        try (ContentServer server = ContentServer.startForApp()) {
            WhatsaapStickerActivity activity = Robolectric.buildActivity(WhatsaapStickerActivity.class).setup().get();
            waitFor(() -> activity.getBinding().trendingList.getAdapter() != null);
            // Binding a row saves its tray image, the pack folder's only entry before the download.
            File tray = new File(activity.getFilesDir(), "stickers_asset/101/try/happy.png");
            RecyclerView list = activity.getBinding().trendingList;
            // Measuring and laying out creates the rows, and binding them saves the tray image
            // awaited next.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 4000);
            waitFor(tray::exists);

            int happy = names(activity).indexOf("happy");
            // Scrolling and laying out again gives the happy row a bound view holder;
            // findViewHolderForAdapterPosition returns null for rows not laid out.
            list.scrollToPosition(happy);
            list.layout(0, 0, 1000, 4000);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(happy);
            ((StickerCategoryAdapter.CategoryViewHolder) row).downloadButton.performClick();
            waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // Clears any other recorded starts so none are left on this activity after the intent
            // is returned.
            shadowOf(activity).clearNextStartedActivities();
            return intent;
        }
    }

    @Test
    public void packIsDownloadedUnzippedAndShown() throws Exception {
        Intent intent = downloadHappyPack();
        assertEquals(ShowAllStickerActivity.class.getName(), intent.getComponent().getClassName());
        ArrayList<String> stickers = intent.getStringArrayListExtra("STICKER_ARRAY");
        // The extra's order is not fixed, so it is sorted before comparing.
        stickers.sort(null);
        assertEquals(Arrays.asList("laugh.webp", "smile.webp", "wink.webp"), stickers);

        ShowAllStickerActivity shown = Robolectric.buildActivity(ShowAllStickerActivity.class, intent).setup().get();
        // A non-empty smile.webp under stickers_asset/101 shows the zip was extracted into the
        // folder for pack id 101.
        assertTrue(new File(shown.getFilesDir(), "stickers_asset/101/smile.webp").length() > 0);
        assertEquals("happy", shown.binding.tvStickerCat.getText().toString());
        // The size label wraps the sticker count in parentheses, three here.
        assertEquals("(3)", shown.binding.tvStickerSize.getText().toString());
        assertEquals(3, shown.binding.rvStickerShow.getAdapter().getItemCount());
    }

    @Test
    public void addSendsWhatsAppIntentWithTheSavedPack() throws Exception {
        ShowAllStickerActivity shown = Robolectric.buildActivity(ShowAllStickerActivity.class, downloadHappyPack()).setup().get();
        shown.binding.rlAddToWhatsapp.performClick();

        // The add intent is started for a result, so it is read from
        // getNextStartedActivityForResult, not getNextStartedActivity.
        Intent sent = shadowOf(shown).getNextStartedActivityForResult().intent;
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", sent.getAction());
        assertEquals("101", sent.getStringExtra("sticker_pack_id"));
        assertEquals("happy", sent.getStringExtra("sticker_pack_name"));
        // The authority must match the one the provider was registered under in setUp.
        assertEquals("com.zenmetor.happymoddance.provider.StickerContentProvider", sent.getStringExtra("sticker_pack_authority"));

        // Hawk holds the saved pack list under sticker_packs: one entry with id 101, tray file
        // happy.png and three stickers, each with a file name.
        List<StickerItem2> saved = Hawk.get("sticker_packs");
        assertEquals(1, saved.size());
        assertEquals("101", saved.get(0).identifier);
        assertEquals("happy.png", saved.get(0).trayImageFile);
        assertEquals(3, saved.get(0).getStickers().size());
        assertNotNull(saved.get(0).getStickers().get(0).imageFileName);
    }
}
