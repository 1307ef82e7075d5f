package app.transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

import b5.b_2;
import r4.h_2;
import t4.v_2;

/**
 * Turns a Bitmap resource into an encoded byte array, using the format and quality fixed at
 * construction.
 */
public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat compressFormat;
    public final int quality;

    public BitmapBytesTranscoder() {
        // The default is JPEG at the highest quality, 100.
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapBytesTranscoder(@NonNull Bitmap.CompressFormat compressFormat, int quality) {
        this.compressFormat = compressFormat;
        this.quality = quality;
    }

    @Nullable
    @Override
    public v_2<byte[]> transcode(@NonNull v_2<Bitmap> toTranscode, @NonNull h_2 options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Bitmap bitmap = toTranscode.get();

        // Bitmap.compress expects a quality from 0 to 100, and lossless formats such as PNG ignore
        // it.
        bitmap.compress(compressFormat, quality, byteArrayOutputStream);
        toTranscode.a();

        return new b_2(byteArrayOutputStream.toByteArray());
    }
}
