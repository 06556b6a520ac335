package ru.belviza.pyramid.data3;

import e.b.d.f_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a tick to the time elapsed, offset plus tick.
 */
final class ElapsedMapper<T, R> implements f_2<T, R> {
    final long offset;

    ElapsedMapper(long seconds) {
        this.offset = seconds;
    }

    public final long elapsedTime(Long time) {
        Intrinsics.checkParameterIsNotNull(time, "time");
        return this.offset + time.longValue();
    }

    @Override
    public Object apply(Object o) {
        return elapsedTime((Long) o);
    }
}
