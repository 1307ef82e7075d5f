/*
 * Decodes animated WebP data into Glide drawable resources using the platform ImageDecoder. Two
 * ResourceDecoder adapters, one for ByteBuffer input and one for InputStream input, each hold an
 * outer decoder instance. Their handles() asks the Glide header parsers whether the data is
 * ANIMATED_WEBP. Their decode() turns the input into an ImageDecoder source and calls the shared
 * decode, which wraps the result in AnimatedDrawableResource. The static factories build the outer
 * instance and its adapter together. The parser list and array pool are used only to detect the
 * header type.
 */
package drawable;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;

import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.Util;

public final class AnimatedWebpDecoder {
    public final ArrayPool arrayPool;
    public final List<ImageHeaderParser> parsers;

    /**
     * Holds the decoded animated drawable, and get returns that same instance every time. recycle
     * only stops playback and drops registered animation callbacks; it frees no pixels itself.
     */
    public static final class AnimatedDrawableResource implements Resource<Drawable> {
        public final AnimatedImageDrawable drawable;

        public AnimatedDrawableResource(AnimatedImageDrawable animatedImageDrawable) {
            this.drawable = animatedImageDrawable;
        }

        @Override
        public void recycle() {
            this.drawable.stop();
            this.drawable.clearAnimationCallbacks();
        }

        @Override
        @NonNull
        public Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        /**
         * For a 100x50 image this gives 100 * 50 * 4 * 2 = 40000 bytes, since ARGB_8888 uses 4
         * bytes per pixel. Glide uses this figure when accounting for cached resources.
         */
        @Override
        public int getSize() {
            // Estimated as two full ARGB_8888 frames
            return this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * Util.getBytesPerPixel(Bitmap.Config.ARGB_8888) * 2;
        }

        @Override
        @NonNull
        public AnimatedImageDrawable get() {
            return this.drawable;
        }
    }

    public static final class ByteBufferDecoder implements ResourceDecoder<ByteBuffer, Drawable> {
        public final AnimatedWebpDecoder decoder;

        public ByteBufferDecoder(AnimatedWebpDecoder animatedWebpDecoder) {
            this.decoder = animatedWebpDecoder;
        }

        @Override
        public Resource<Drawable> decode(@NonNull ByteBuffer byteBuffer, int width, int height, @NonNull Options options) throws IOException {
            // The buffer is handed to ImageDecoder as is. Detecting the header type in handles()
            // first does not require any reset here.
            return this.decoder.decode(ImageDecoder.createSource(byteBuffer), width, height, options);
        }

        @Override
        public boolean handles(@NonNull ByteBuffer byteBuffer, @NonNull Options options) throws IOException {
            return this.decoder.isAnimatedWebp(byteBuffer);
        }
    }

    public static final class StreamDecoder implements ResourceDecoder<InputStream, Drawable> {
        public final AnimatedWebpDecoder decoder;

        public StreamDecoder(AnimatedWebpDecoder animatedWebpDecoder) {
            this.decoder = animatedWebpDecoder;
        }

        @Override
        public Resource<Drawable> decode(@NonNull InputStream inputStream, int width, int height, @NonNull Options options) throws IOException {
            // The whole stream is read into a ByteBuffer before decoding, so the full encoded
            // image is held in memory at once.
            return this.decoder.decode(ImageDecoder.createSource(ByteBufferUtil.fromStream(inputStream)), width, height, options);
        }

        @Override
        public boolean handles(@NonNull InputStream inputStream, @NonNull Options options) throws IOException {
            // Type detection reads the stream's header and borrows buffers from the array pool for
            // it.
            return this.decoder.isAnimatedWebp(inputStream);
        }
    }

    public AnimatedWebpDecoder(List<ImageHeaderParser> list, ArrayPool arrayPool) {
        this.parsers = list;
        this.arrayPool = arrayPool;
    }

    /**
     * Glide's DefaultOnHeaderDecodedListener lets the requested width, height and options adjust
     * how ImageDecoder sizes and configures the output. If the result is not an
     * AnimatedImageDrawable, for example a still image, an IOException is thrown rather than a
     * non-animated resource being returned.
     */
    public Resource<Drawable> decode(@NonNull ImageDecoder.Source source, int width, int height, @NonNull Options options) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(width, height, options));
        if (drawable instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource((AnimatedImageDrawable) drawable);
        }
        throw new IOException("Received unexpected drawable type for animated webp, failing: " + drawable);
    }

    public static ResourceDecoder<ByteBuffer, Drawable> byteBufferDecoder(List<ImageHeaderParser> list, ArrayPool arrayPool) {
        return new ByteBufferDecoder(new AnimatedWebpDecoder(list, arrayPool));
    }

    public boolean isAnimatedWebp(InputStream inputStream) throws IOException {
        return isAnimatedWebpType(ImageHeaderParserUtils.getType(this.parsers, inputStream, this.arrayPool));
    }

    /**
     * Only ANIMATED_WEBP matches. Still WebP types, with or without alpha, return false, so the
     * adapters decline them.
     */
    public final boolean isAnimatedWebpType(ImageHeaderParser.ImageType imageType) {
        return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP;
    }

    public static ResourceDecoder<InputStream, Drawable> streamDecoder(List<ImageHeaderParser> list, ArrayPool arrayPool) {
        return new StreamDecoder(new AnimatedWebpDecoder(list, arrayPool));
    }

    public boolean isAnimatedWebp(ByteBuffer byteBuffer) throws IOException {
        return isAnimatedWebpType(ImageHeaderParserUtils.getType(this.parsers, byteBuffer));
    }
}
