/*
 * Stateless Throwable consumer whose accept is empty. A single shared INSTANCE works because it
 * keeps no fields.
 */
package ru.belviza.pyramid.ui.workout;

import io.reactivex.functions.Consumer;

/**
 * Drops any error from the timer stream, so a failure only stops the ticks.
 */
final class IgnoreTimerErrorConsumer<T> implements Consumer<Throwable> {
    public static final IgnoreTimerErrorConsumer INSTANCE = new IgnoreTimerErrorConsumer<>();

    IgnoreTimerErrorConsumer() {
    }

    @Override
    public final void accept(Throwable it) {
    }
}
