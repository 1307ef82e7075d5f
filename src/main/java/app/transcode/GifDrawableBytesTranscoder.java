package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

import b5.b_2;

import e5.c_2;

import n5.a_2;

import r4.h_2;

import t4.v_2;

/**
 * Produces bytes from the ByteBuffer that c() returns on the c_2 resource.
 */
public class GifDrawableBytesTranscoder implements ResourceTranscoder<c_2, byte[]> {

    @Nullable
    @Override
    public v_2<byte[]> transcode(@NonNull v_2<c_2> toTranscode, @NonNull h_2 options) {
        c_2 gifDrawable = toTranscode.get();

        ByteBuffer byteBuffer = gifDrawable.c();

        return new b_2(a_2.e(byteBuffer));
    }
}
