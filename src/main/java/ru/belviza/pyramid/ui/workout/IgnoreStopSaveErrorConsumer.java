/*
 * Error consumer with an empty accept. It is kept as one shared INSTANCE because it holds no
 * state, and any Throwable given to it ends there without logging.
 */
package ru.belviza.pyramid.ui.workout;

import io.reactivex.functions.Consumer;

/**
 * Drops any error, so a failed save never reaches RxJava's global error handler.
 */
final class IgnoreStopSaveErrorConsumer<T> implements Consumer<Throwable> {
    public static final IgnoreStopSaveErrorConsumer INSTANCE = new IgnoreStopSaveErrorConsumer<>();

    IgnoreStopSaveErrorConsumer() {
    }

    @Override
    public final void accept(Throwable it) {
    }
}
