/*
 * Compresses a Bitmap resource into a byte-array resource, using a format and quality fixed per
 * instance; the no-argument constructor picks JPEG at quality 100.
 */
package app.transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat compressFormat;
    /**
     * Passed unchanged to Bitmap.compress, which accepts 0 to 100; lossless formats such as PNG
     * ignore it.
     */
    public final int quality;

    public BitmapBytesTranscoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapBytesTranscoder(@NonNull Bitmap.CompressFormat compressFormat, int quality) {
        this.compressFormat = compressFormat;
        this.quality = quality;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Bitmap bitmap = toTranscode.get();

        bitmap.compress(compressFormat, quality, byteArrayOutputStream);
        // The input is recycled as soon as its bytes are written, so callers must not use
        // toTranscode after this call.
        toTranscode.recycle();

        return new BytesResource(byteArrayOutputStream.toByteArray());
    }
}
