package ru.belviza.pyramid.ui.workout;

import io.reactivex.functions.Consumer;

/**
 * Drops any error from the timer stream, so a failure only stops the ticks.
 */
final class IgnoreErrorConsumerThree<T> implements Consumer<Throwable> {
    public static final IgnoreErrorConsumerThree INSTANCE = new IgnoreErrorConsumerThree<>();

    IgnoreErrorConsumerThree() {
    }

    @Override
    public final void accept(Throwable it) {
    }
}
