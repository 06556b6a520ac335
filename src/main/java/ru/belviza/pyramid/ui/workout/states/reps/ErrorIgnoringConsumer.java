/*
 * Error handler that drops every throwable. Passing it to subscribe means a failed countdown
 * raises nothing instead of RxJava's missing-handler error.
 */
package ru.belviza.pyramid.ui.workout.states.reps;

import io.reactivex.functions.Consumer;

final class ErrorIgnoringConsumer<T> implements Consumer<Throwable> {
    public static final ErrorIgnoringConsumer INSTANCE = new ErrorIgnoringConsumer();

    @Override
    public final void accept(Throwable throwable) {
    }
}
