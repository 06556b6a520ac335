/*
 * Error callback of the rest timer that drops the Throwable and calls the presenter's
 * startReadyCountdown, the same call that RestCompleteAction makes.
 */
package ru.belviza.pyramid.ui.workout.states.rest;

import io.reactivex.functions.Consumer;

/**
 * A rest timer error still starts the ready countdown, the same as completion.
 */
final class RestTimerErrorConsumer<T> implements Consumer<Throwable> {
    final WorkoutRestPresenter presenter;

    RestTimerErrorConsumer(WorkoutRestPresenter workoutRestPresenter) {
        this.presenter = workoutRestPresenter;
    }

    @Override
    public final void accept(Throwable th) {
        this.presenter.startReadyCountdown();
    }
}
