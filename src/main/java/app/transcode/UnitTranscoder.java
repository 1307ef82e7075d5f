package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import r4.h_2;

import t4.v_2;

/**
 * Identity transcoder that returns its input resource unchanged.
 */
public class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    public static final UnitTranscoder<?> instance = new UnitTranscoder<>();

    @SuppressWarnings("unchecked")
    public static <Z> ResourceTranscoder<Z, Z> getTranscoder() {
        // One shared instance serves every Z, because transcode never reads the value. Type
        // erasure means this cast cannot fail.
        return (ResourceTranscoder<Z, Z>) instance;
    }

    @Nullable
    @Override
    public v_2<Z> transcode(@NonNull v_2<Z> toTranscode, @NonNull h_2 options) {
        return toTranscode;
    }
}
