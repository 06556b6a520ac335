package ru.belviza.pyramid.data3;

import e.b.l;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tick streams of one-second intervals for countdowns and elapsed time.
 */
public final class CountdownTimer {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * CountdownMapper turns tick t into seconds - t, e.g. ticks 0..3 for seconds=3 give 3, 2, 1,
     * 0.
     */
    private final l<Long> countdownWithDelay(long seconds, long delay) {
        // The argument seconds + 1 equals the number of values from seconds down to 0 inclusive,
        // e.g. 4 when seconds is 3.
        l countdown = l.a(delay, 1L, TimeUnit.SECONDS).b(new CountdownMapper(seconds)).a(seconds + 1);
        Intrinsics.checkExpressionValueIsNotNull(countdown, "Observable.interval(dela…       .take(seconds + 1)");
        return countdown;
    }

    private final l<Long> elapsedFrom(long seconds) {
        // ElapsedMapper turns tick t into seconds + t, e.g. tick 5 from 10 gives 15; this stream
        // has no count limit here.
        l elapsed = l.a(0L, 1L, TimeUnit.SECONDS).b(new ElapsedMapper(seconds));
        Intrinsics.checkExpressionValueIsNotNull(elapsed, "Observable.interval(0, 1… time -> seconds + time }");
        return elapsed;
    }

    public final l<Long> countdown() {
        // Default countdown of 3 seconds with no initial delay.
        return countdownWithDelay(3, 0);
    }

    public final l<Long> countdownFrom(long seconds) {
        // The variants below all call countdownWithDelay(seconds, 0) and give the same stream for
        // the same argument.
        return countdownWithDelay(seconds, 0);
    }

    public final l<Long> elapsed() {
        // A start of 0, so each value equals the tick.
        return elapsedFrom(0);
    }

    public final l<Long> countdownFromSeconds(long seconds) {
        return countdownWithDelay(seconds, 0);
    }

    public final l<Long> countdownSecondsLeft(long seconds) {
        return countdownWithDelay(seconds, 0);
    }

    public final l<Long> countdownDuration(long seconds) {
        return countdownWithDelay(seconds, 0);
    }

    public final l<Long> countdownLength(long seconds) {
        return countdownWithDelay(seconds, 0);
    }

    public final l<Long> countdownTotal(long seconds) {
        return countdownWithDelay(seconds, 0);
    }
}
