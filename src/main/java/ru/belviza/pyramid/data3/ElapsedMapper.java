/*
 * Maps an interval tick to offset plus tick, so offset 10 turns ticks 0,1,2 into 10,11,12; a null
 * tick throws.
 */
package ru.belviza.pyramid.data3;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class ElapsedMapper<T, R> implements Function<T, R> {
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
