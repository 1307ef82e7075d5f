/*
 * Backs the media authority in tests: the Scanner shadow appends a row for every file scanned and
 * answers on a new thread. query returns those rows filtered by folder and cut to the requested
 * columns. call returns a pending intent whose action names the method. Rows live in a static
 * list, so install must run at the start of each test to clear them.
 */
package com.zenmetor.happymoddance.activity;

import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Test stand-in for the device's media store: a provider under the "media" authority that holds
 * the videos the media scanner (the shadow below) was asked to scan, answers the app's video
 * query, and hands out a delete-confirmation request.
 */
public class FakeMediaStore extends ContentProvider {

    /** One row per scanned file: _id, _display_name, duration, _data, _size, relative_path, date_modified. */
    static final List<Object[]> rows = new ArrayList<>();

    static void install() {
        // Clears the rows before registering, because the list is static and outlives the previous
        // test.
        rows.clear();
        // Registers this class under the media authority, so the app's media queries and calls
        // reach it.
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    /** The media scanner: records the file and answers with its content address, off the main thread as on a device. */
    @Implements(MediaScannerConnection.class)
    public static class Scanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                MediaScannerConnection.OnScanCompletedListener callback) {
            for (String path : paths) {
                File file = new File(path);
                String root = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
                // Expects every path to lie under the external storage root, because the prefix is
                // cut by length. Root /sdcard/ and file /sdcard/Movies/X/a.mp4 give Movies/X/ with
                // a trailing separator.
                String relative = file.getParent().substring(root.length()) + File.separator;
                // Ids run 1, 2, 3 in scan order. The same number is stored as date_modified, so a
                // later scan always counts as newer.
                long id = rows.size() + 1;
                rows.add(new Object[]{id, file.getName(), 1000, path, file.length(), relative, id});
                if (callback != null) {
                    // The callback runs on its own thread, so tests must wait for main-thread work
                    // it posts, for example with EmoteTests.waitFor.
                    new Thread(() -> callback.onScanCompleted(path,
                            ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id))).start();
                }
            }
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String[] columns = {"_id", "_display_name", "duration", "_data", "_size", "relative_path", "date_modified"};
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Object[] row : rows) {
            // Ignores the selection text and treats the first argument as a LIKE pattern whose %
            // signs are dropped. %Movies/X% keeps a row whose relative_path contains Movies/X.
            if (args != null && !((String) row[5]).contains(args[0].replace("%", ""))) {
                continue;
            }
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                // Maps each requested column to its slot in a row. A name outside the seven
                // columns gives index -1 and throws, so projection must be non-null and use only
                // those names.
                values[i] = row[java.util.Arrays.asList(columns).indexOf(projection[i])];
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        // Always answers with a pending intent whose action is the prefix plus the method name,
        // whatever method or arguments were passed.
        result.putParcelable("result", PendingIntent.getActivity(getContext(), 0,
                new Intent("fake.media.CONFIRM_" + method), PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public String getType(Uri uri) {
        return "video/mp4";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // Removes nothing and returns 0, so scanned rows stay until the next install.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
