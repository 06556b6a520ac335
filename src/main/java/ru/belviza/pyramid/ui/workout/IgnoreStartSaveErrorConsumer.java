/*
 * Stateless error consumer whose accept does nothing, so one shared INSTANCE serves every
 * subscriber. The Throwable is neither logged nor rethrown.
 */
package ru.belviza.pyramid.ui.workout;

import io.reactivex.functions.Consumer;

/**
 * Drops any error, so a failed save never reaches RxJava's global error handler.
 */
final class IgnoreStartSaveErrorConsumer<T> implements Consumer<Throwable> {
    public static final IgnoreStartSaveErrorConsumer INSTANCE = new IgnoreStartSaveErrorConsumer<>();

    IgnoreStartSaveErrorConsumer() {
    }

    @Override
    public final void accept(Throwable it) {
    }
}
