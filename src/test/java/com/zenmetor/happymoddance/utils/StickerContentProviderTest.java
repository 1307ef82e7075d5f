/*
 * Checks, under Robolectric, that StickerContentProvider answers from the pack list saved with
 * Hawk under "sticker_packs". It covers the metadata query for every pack and for one identifier,
 * the stickers query for a pack, and file reads through openAssetFileDescriptor. The test first
 * writes two small files under the app's files directory. It then saves one pack that names one
 * file as a sticker and the other as its tray image. Finally it reads every answer back through
 * the ContentResolver, just as another app would.
 */
package com.zenmetor.happymoddance.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;

import model.StickerItem;
import model.StickerItem2;

/** Job 25: WhatsApp's queries for the saved pack, its stickers and their files. */
@RunWith(RobolectricTestRunner.class)
public class StickerContentProviderTest {
    /**
     * Content URI of the provider's authority; each query appends "metadata", "metadata/<id>",
     * "stickers/<id>" or a file path to it.
     */
    private static final String BASE = "content://com.zenmetor.happymoddance.provider.StickerContentProvider/";

    /**
     * Creates the parent folders, writes the text with the default charset and returns those same
     * bytes, so a later read through the provider can be compared with them exactly.
     */
    private static byte[] write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes());
        }
        return text.getBytes();
    }

    /**
     * Opens the path through the provider in read mode and returns every byte; both the descriptor
     * and its stream are closed on the way out.
     */
    private static byte[] read(ContentResolver resolver, String path) throws Exception {
        try (AssetFileDescriptor file = resolver.openAssetFileDescriptor(Uri.parse(BASE + path), "r");
             FileInputStream in = file.createInputStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void answersForTheSavedPack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The provider must be registered under its authority before any query, or the resolver
        // has nothing to route BASE to.
        Robolectric.setupContentProvider(StickerContentProvider.class, "com.zenmetor.happymoddance.provider.StickerContentProvider");
        // A pack as ShowAllStickerActivity saves it, with its files where the adapter unzips them.
        byte[] sticker = write(new File(context.getFilesDir(), "stickers_asset/101/smile.webp"), "smile");
        // The tray image sits in a "try" subfolder, yet the read at the end asks for
        // stickers_asset/101/happy.png, so the provider is expected to look there for the pack's
        // tray icon.
        byte[] tray = write(new File(context.getFilesDir(), "stickers_asset/101/try/happy.png"), "tray");
        StickerItem2 pack = new StickerItem2("101", "happy", "publisher", "happy.png", "", "", "", "");
        // Only smile.webp has a file; the stickers query below still expects two rows, one for
        // each sticker the saved pack names.
        pack.setStickers(Arrays.asList(new StickerItem("smile.webp", Collections.emptyList()), new StickerItem("wink.webp", Collections.emptyList())));
        Hawk.put("sticker_packs", Collections.singletonList(pack));
        ContentResolver resolver = context.getContentResolver();

        try (Cursor all = resolver.query(Uri.parse(BASE + "metadata"), null, null, null, null)) {
            assertTrue(all.moveToFirst());
            assertEquals("101", all.getString(all.getColumnIndexOrThrow("sticker_pack_identifier")));
            assertEquals("happy", all.getString(all.getColumnIndexOrThrow("sticker_pack_name")));
            assertEquals("happy.png", all.getString(all.getColumnIndexOrThrow("sticker_pack_icon")));
            // Exactly one row, since exactly one pack was saved.
            assertFalse(all.moveToNext());
        }
        try (Cursor one = resolver.query(Uri.parse(BASE + "metadata/101"), null, null, null, null);
             Cursor unknown = resolver.query(Uri.parse(BASE + "metadata/999"), null, null, null, null)) {
            assertEquals(1, one.getCount());
            // An unknown identifier must give an empty cursor, not null, since getCount is called
            // on it.
            assertEquals(0, unknown.getCount());
        }
        try (Cursor stickers = resolver.query(Uri.parse(BASE + "stickers/101"), null, null, null, null)) {
            assertEquals(2, stickers.getCount());
            stickers.moveToFirst();
            // Rows follow the order of the pack's sticker list, so smile.webp comes first.
            assertEquals("smile.webp", stickers.getString(stickers.getColumnIndexOrThrow("sticker_file_name")));
        }
        assertArrayEquals(sticker, read(resolver, "stickers_asset/101/smile.webp"));
        assertArrayEquals(tray, read(resolver, "stickers_asset/101/happy.png"));
    }
}
