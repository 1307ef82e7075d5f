package app.transcode;

import a5.u_2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import n5.k_2;

import r4.h_2;

import t4.v_2;

/**
 * Turns Bitmap resources into BitmapDrawable resources tied to the Resources held in this
 * instance.
 */
public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    public final Resources resources;

    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        this.resources = k_2.d(resources);
    }

    @Nullable
    @Override
    public v_2<BitmapDrawable> transcode(@NonNull v_2<Bitmap> toTranscode, @NonNull h_2 options) {
        return u_2.d(resources, toTranscode);
    }
}
