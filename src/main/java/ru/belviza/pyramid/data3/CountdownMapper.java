/*
 * Maps an interval tick to time remaining as offset minus tick, so with offset 3 the ticks 0,1,2,3
 * become 3,2,1,0; a null tick throws.
 */
package ru.belviza.pyramid.data3;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class CountdownMapper<T, R> implements Function<T, R> {
    final long offset;

    CountdownMapper(long seconds) {
        this.offset = seconds;
    }

    public final long timeLeft(Long time) {
        Intrinsics.checkParameterIsNotNull(time, "time");
        return this.offset - time.longValue();
    }

    @Override
    public Object apply(Object o) {
        return timeLeft((Long) o);
    }
}
