/*
 * Serves the GifDrawable case for byte output, returning a new byte-array resource built from the
 * drawable's data.
 */
package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

/**
 * Produces bytes from the ByteBuffer that getBuffer() returns on the GifDrawable resource.
 */
public class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode, @NonNull Options options) {
        GifDrawable gifDrawable = toTranscode.get();

        ByteBuffer byteBuffer = gifDrawable.getBuffer();

        // Unlike BitmapBytesTranscoder, this does not recycle the input resource, so it stays with
        // the caller.
        return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
    }
}
