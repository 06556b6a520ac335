/*
 * Builds one-second tick streams on RxJava's interval: countdowns that reach zero and stop, and an
 * elapsed counter that counts up without end. Every public countdown method goes to
 * countdownWithDelay with no initial delay. countdown() fixes the length at three, and the others
 * take it from the caller.
 */
package ru.belviza.pyramid.data3;

import io.reactivex.Observable;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CountdownTimer {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private final Observable<Long> countdownWithDelay(long seconds, long delay) {
        // Ticks 0,1,2,… become seconds minus tick, and take(seconds + 1) stops after the zero, so
        // seconds = 3 emits 3,2,1,0 and completes about three seconds after the first value.
        Observable countdown = Observable.interval(delay, 1L, TimeUnit.SECONDS).map(new CountdownMapper(seconds)).take(seconds + 1);
        Intrinsics.checkExpressionValueIsNotNull(countdown, "Observable.interval(dela…       .take(seconds + 1)");
        return countdown;
    }

    private final Observable<Long> elapsedFrom(long seconds) {
        // No take here, so the stream emits seconds, seconds+1, … until the subscriber disposes
        // it.
        Observable elapsed = Observable.interval(0L, 1L, TimeUnit.SECONDS).map(new ElapsedMapper(seconds));
        Intrinsics.checkExpressionValueIsNotNull(elapsed, "Observable.interval(0, 1… time -> seconds + time }");
        return elapsed;
    }

    public final Observable<Long> countdown() {
        // Fixed three-second lead-in emitting 3,2,1,0.
        return countdownWithDelay(3, 0);
    }

    public final Observable<Long> countdownFrom(long seconds) {
        return countdownWithDelay(seconds, 0);
    }

    public final Observable<Long> elapsed() {
        return elapsedFrom(0);
    }

    public final Observable<Long> countdownFromSeconds(long seconds) {
        return countdownWithDelay(seconds, 0);
    }

    public final Observable<Long> countdownSecondsLeft(long seconds) {
        return countdownWithDelay(seconds, 0);
    }

    public final Observable<Long> countdownDuration(long seconds) {
        return countdownWithDelay(seconds, 0);
    }

    public final Observable<Long> countdownLength(long seconds) {
        return countdownWithDelay(seconds, 0);
    }

    public final Observable<Long> countdownTotal(long seconds) {
        return countdownWithDelay(seconds, 0);
    }
}
