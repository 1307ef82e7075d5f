/*
 * Serves sticker pack metadata, per-pack sticker lists and sticker image files to other apps
 * through a read-only content provider. The pack list is read from Hawk storage under
 * "sticker_packs" on every call, so the latest saved packs are always used. onCreate registers URI
 * patterns in the static MATCHER with codes 1 to 5, adding one exact file path for each tray image
 * and sticker of the packs stored at that moment. query sends codes 1 to 3 to MatrixCursor
 * builders and getType maps codes to MIME types. openAssetFile ignores the match code and resolves
 * the identifier and file name straight from the path segments.
 */
package com.zenmetor.happymoddance.utils;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import com.orhanobut.hawk.Hawk;

import model.StickerItem;
import model.StickerItem2;

public class StickerContentProvider extends ContentProvider {

    public static final String TAG = StickerContentProvider.class.getSimpleName();

    /**
     * Static, so every addURI call adds to one table shared by all instances. Codes: 1 all packs,
     * 2 one pack, 3 stickers of a pack, 4 sticker image, 5 tray image.
     */
    public static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    public List<StickerItem2> stickerPackList = new ArrayList();

    /**
     * Returns a fresh empty list when nothing is stored under the key. Needs Hawk.init to have run
     * first, which onCreate does before its first call.
     */
    public List<StickerItem2> getStickerPackList() {
        return Hawk.get("sticker_packs", new ArrayList());
    }

    @Override
    public boolean onCreate() {
        // Must come before getStickerPackList below, which reads from Hawk.
        Hawk.init(getContext()).build();
        final String authority = "com.zenmetor.happymoddance.provider.StickerContentProvider";
        // Throws during provider creation when the authority does not begin with the package name.
        if (!authority.startsWith(Objects.requireNonNull(getContext()).getPackageName())) {
            throw new IllegalStateException("your authority (" + authority + ") for the content provider should start with your package name: " + getContext().getPackageName());
        }
        MATCHER.addURI(authority, "metadata", 1);
        MATCHER.addURI(authority, "metadata/*", 2);
        MATCHER.addURI(authority, "stickers/*", 3);
        for (StickerItem2 stickerItem2 : getStickerPackList()) {
            Log.e(TAG, "onCreate: " + stickerItem2.identifier);
            // For a pack "p1" with tray "tray.png", this registers "stickers_asset/p1/tray.png" as
            // code 5. Packs saved after onCreate get no file patterns, so getType throws for their
            // image URIs.
            MATCHER.addURI(authority, "stickers_asset/" + stickerItem2.identifier + "/" + stickerItem2.trayImageFile, 5);
            Log.e("matcher", String.valueOf(MATCHER));
            // With no sticker list, only the tray path is registered for this pack.
            if (stickerItem2.getStickers() != null) {
                for (StickerItem stickerItem : stickerItem2.getStickers()) {
                    MATCHER.addURI(authority, "stickers_asset/" + stickerItem2.identifier + "/" + stickerItem.imageFileName, 4);
                }
            }
        }
        return true;
    }

    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // An unmatched URI yields UriMatcher.NO_MATCH (-1). That value, and the file codes 4 and
        // 5, all reach the exception below.
        int iMatch = MATCHER.match(uri);
        Log.d(TAG, "query: " + iMatch + uri);
        if (iMatch == 1) {
            return getPackForAllStickerPacks(uri);
        }
        if (iMatch == 2) {
            return getCursorForSingleStickerPack(uri);
        }
        if (iMatch != 3) {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        return getStickersForAStickerPack(uri);
    }

    @Override
    public String getType(@NonNull Uri uri) {
        // Codes 4 and 5 are known only for file paths that onCreate registered. For example,
        // "stickers_asset/p1/tray.png" gives "image/png".
        int iMatch = MATCHER.match(uri);
        if (iMatch != 1) {
            if (iMatch != 2) {
                if (iMatch == 3) {
                    return "vnd.android.cursor.dir/vnd.com.zenmetor.happymoddance.provider.StickerContentProvider.stickers";
                }
                if (iMatch != 4) {
                    if (iMatch == 5) {
                        return "image/png";
                    }
                    throw new IllegalArgumentException("Unknown URI: " + uri);
                }
                return "image/webp";
            }
            return "vnd.android.cursor.item/vnd.com.zenmetor.happymoddance.provider.StickerContentProvider.metadata";
        }
        return "vnd.android.cursor.dir/vnd.com.zenmetor.happymoddance.provider.StickerContentProvider.metadata";
    }

    @Override
    @Nullable
    public AssetFileDescriptor openAssetFile(@NonNull Uri uri, @NonNull String mode) throws FileNotFoundException {
        MATCHER.match(uri);
        int iMatch = MATCHER.match(uri);
        List<String> pathSegments = uri.getPathSegments();
        // The segments are logged as a list, so a short URI reaches the size check in
        // getImageAsset.
        Log.d(TAG, "openFile: " + iMatch + uri + "\n" + uri.getAuthority() + "\n" + pathSegments);
        return getImageAsset(uri);
    }

    /**
     * Expects exactly three segments in the form stickers_asset/identifier/fileName; the first
     * segment is not checked. For ".../stickers_asset/p1/01.webp" the identifier is "p1" and the
     * file name is "01.webp".
     */
    public final AssetFileDescriptor getImageAsset(Uri uri) throws IllegalArgumentException {
        AssetManager assets = Objects.requireNonNull(getContext()).getAssets();
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments.size() != 3) {
            throw new IllegalArgumentException("path segments should be 3, uri is: " + uri);
        }
        String fileName = pathSegments.get(pathSegments.size() - 1);
        Log.e("filename", String.valueOf(pathSegments));
        String identifier = pathSegments.get(pathSegments.size() - 2);
        if (TextUtils.isEmpty(identifier)) {
            throw new IllegalArgumentException("identifier is empty, uri: " + uri);
        }
        if (TextUtils.isEmpty(fileName)) {
            throw new IllegalArgumentException("file name is empty, uri: " + uri);
        }
        // The tray name is tested before the sticker names. If the file matches neither, the loop
        // moves on to any later pack with the same identifier.
        for (StickerItem2 pack : getStickerPackList()) {
            if (identifier.equals(pack.identifier)) {
                if (fileName.equals(pack.trayImageFile)) {
                    return openStickerPackFile(uri, assets, fileName, identifier);
                }
                for (StickerItem sticker : pack.getStickers()) {
                    if (fileName.equals(sticker.imageFileName)) {
                        Log.e("filess", String.valueOf(uri));
                        Log.e("filess", String.valueOf(assets));
                        Log.e("filess", fileName);
                        Log.e("filess", identifier);
                        return openStickerPackFile(uri, assets, fileName, identifier);
                    }
                }
            }
        }
        // Reached when no stored pack lists this identifier and file name. openAssetFile then
        // returns null as well.
        return null;
    }

    /**
     * Files are read from the app's files directory, not from bundled assets.
     */
    public final AssetFileDescriptor openStickerPackFile(@NonNull Uri uri, @NonNull AssetManager assetManager, @NonNull String fileName, @NonNull String identifier) {
        try {
            File file;
            // PNG files are kept in the pack's "try" subfolder
            if (fileName.endsWith(".png")) {
                // For identifier "p1", "tray.png" resolves to
                // filesDir/stickers_asset/p1/try/tray.png. "01.webp" resolves to
                // filesDir/stickers_asset/p1/01.webp.
                file = new File(getContext().getFilesDir() + "/stickers_asset/" + identifier + "/try/", fileName);
            } else {
                file = new File(getContext().getFilesDir() + "/stickers_asset/" + identifier + "/", fileName);
            }
            // A missing file is only logged here. ParcelFileDescriptor.open then throws
            // FileNotFoundException, an IOException caught below, and the method returns null.
            if (!file.exists()) {
                Log.d("fetFile", "StickerPack dir not found");
            }
            Log.d("fetchFile", "StickerPack " + file.getPath());
            Log.e("file", String.valueOf(file));
            // A length of -1 means the whole file from offset 0.
            return new AssetFileDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), 0L, -1L);
        } catch (IOException e) {
            Log.e(Objects.requireNonNull(getContext()).getPackageName(), "IOException when getting asset file, uri:" + uri, e);
            return null;
        }
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues contentValues) {
        // All writes are rejected; data changes only through the Hawk-stored pack list.
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }

    public final Cursor getPackForAllStickerPacks(@NonNull Uri uri) {
        // One row per stored pack, or a cursor with columns but no rows when none are stored.
        return getStickerPackInfo(uri, getStickerPackList());
    }

    public final Cursor getCursorForSingleStickerPack(@NonNull Uri uri) {
        // The first pack whose identifier equals the last segment wins. With no match, an empty
        // cursor is returned instead of an error.
        String lastPathSegment = uri.getLastPathSegment();
        for (StickerItem2 stickerItem2 : getStickerPackList()) {
            if (lastPathSegment.equals(stickerItem2.identifier)) {
                return getStickerPackInfo(uri, Collections.singletonList(stickerItem2));
            }
        }
        return getStickerPackInfo(uri, new ArrayList());
    }

    @NonNull
    public final Cursor getStickerPackInfo(@NonNull Uri uri, @NonNull List<StickerItem2> list) {
        // Values are added in the same order as these ten columns, so both must change together.
        // The icon column carries the tray image file name, not a URI.
        MatrixCursor matrixCursor = new MatrixCursor(new String[]{"sticker_pack_identifier", "sticker_pack_name", "sticker_pack_publisher", "sticker_pack_icon", "android_play_store_link", "ios_app_download_link", "sticker_pack_publisher_email", "sticker_pack_publisher_website", "sticker_pack_privacy_policy_website", "sticker_pack_license_agreement_website"});
        for (StickerItem2 stickerItem2 : list) {
            MatrixCursor.RowBuilder rowBuilderNewRow = matrixCursor.newRow();
            rowBuilderNewRow.add(stickerItem2.identifier);
            rowBuilderNewRow.add(stickerItem2.name);
            rowBuilderNewRow.add(stickerItem2.publisher);
            rowBuilderNewRow.add(stickerItem2.trayImageFile);
            rowBuilderNewRow.add(stickerItem2.androidPlayStoreLink);
            rowBuilderNewRow.add(stickerItem2.iosAppStoreLink);
            rowBuilderNewRow.add(stickerItem2.publisherEmail);
            rowBuilderNewRow.add(stickerItem2.publisherWebsite);
            rowBuilderNewRow.add(stickerItem2.privacyPolicyWebsite);
            rowBuilderNewRow.add(stickerItem2.licenseAgreementWebsite);
        }
        // The cursor learns of changes that are reported for this URI through the ContentResolver.
        matrixCursor.setNotificationUri(Objects.requireNonNull(getContext()).getContentResolver(), uri);
        return matrixCursor;
    }

    @NonNull
    public final Cursor getStickersForAStickerPack(@NonNull Uri uri) {
        String lastPathSegment = uri.getLastPathSegment();
        // Emojis are joined with commas, so a sticker with emojis "a" and "b" yields "a,b". The
        // loop does not stop at the first match, so every pack with this identifier adds its rows.
        // An unknown identifier gives an empty cursor.
        MatrixCursor matrixCursor = new MatrixCursor(new String[]{"sticker_file_name", "sticker_emoji"});
        for (StickerItem2 stickerItem2 : getStickerPackList()) {
            if (lastPathSegment.equals(stickerItem2.identifier)) {
                for (StickerItem stickerItem : stickerItem2.getStickers()) {
                    matrixCursor.addRow(new Object[]{stickerItem.imageFileName, TextUtils.join(",", stickerItem.emojis)});
                }
            }
        }
        matrixCursor.setNotificationUri(Objects.requireNonNull(getContext()).getContentResolver(), uri);
        return matrixCursor;
    }
}
