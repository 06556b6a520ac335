/*
 * Error handler that discards every throwable. WorkoutRepsPresenter passes it as the onError of
 * the clock subscription, so a timer error ends that stream quietly.
 */
package ru.belviza.pyramid.ui.workout.states.reps;

import io.reactivex.functions.Consumer;

final class ErrorSilencingConsumer<T> implements Consumer<Throwable> {
    public static final ErrorSilencingConsumer INSTANCE = new ErrorSilencingConsumer();

    @Override
    public final void accept(Throwable throwable) {
    }
}
