package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import r4.h_2;

import t4.v_2;

/**
 * Converts a resource of type Z into a resource of type R. Implementations may return null when
 * they cannot convert the input.
 */
public interface ResourceTranscoder<Z, R> {
    @Nullable
    v_2<R> transcode(@NonNull v_2<Z> toTranscode, @NonNull h_2 options);
}
