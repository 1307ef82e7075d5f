package app.transcode;

import a5.e_2;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import r4.h_2;

import t4.v_2;

import u4.d_2;

import e5.c_2;

/**
 * Chooses a converter by the drawable's runtime type. A BitmapDrawable goes to bitmapTranscoder, a
 * c_2 goes to gifTranscoder, and any other Drawable yields null.
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final d_2 bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<c_2, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(@NonNull d_2 bitmapPool, @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder, @NonNull ResourceTranscoder<c_2, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Nullable
    @Override
    public v_2<byte[]> transcode(@NonNull v_2<Drawable> toTranscode, @NonNull h_2 options) {
        Drawable drawable = toTranscode.get();

        if (drawable instanceof BitmapDrawable) {
            // The bitmap is wrapped again in a new resource together with bitmapPool, so the
            // Drawable resource itself is never passed on.
            return bitmapTranscoder.transcode(e_2.d(((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
        } else if (drawable instanceof c_2) {
            return gifTranscoder.transcode(castResource(toTranscode), options);
        }

        // Callers must handle null here, because no converter exists for other drawable types.
        return null;
    }

    @NonNull
    public static v_2<c_2> castResource(@NonNull v_2<Drawable> toTranscode) {
        // This cast is checked only at compile time, never at runtime. It is valid only after the
        // instanceof c_2 test in transcode.
        return (v_2<c_2>) (v_2) toTranscode;
    }
}
