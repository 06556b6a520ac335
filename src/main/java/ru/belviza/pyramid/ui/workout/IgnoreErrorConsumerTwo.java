package ru.belviza.pyramid.ui.workout;

import io.reactivex.functions.Consumer;

/**
 * Drops any error, so a failed save never reaches RxJava's global error handler.
 */
final class IgnoreErrorConsumerTwo<T> implements Consumer<Throwable> {
    public static final IgnoreErrorConsumerTwo INSTANCE = new IgnoreErrorConsumerTwo<>();

    IgnoreErrorConsumerTwo() {
    }

    @Override
    public final void accept(Throwable it) {
    }
}
