/*
 * Completion callback for the rest timer. It carries only the presenter and, when run, calls its
 * startReadyCountdown without making any view call of its own.
 */
package ru.belviza.pyramid.ui.workout.states.rest;

import io.reactivex.functions.Action;

/**
 * Rest timer completion starts the five-second ready countdown.
 */
final class RestCompleteAction implements Action {
    final WorkoutRestPresenter presenter;

    RestCompleteAction(WorkoutRestPresenter workoutRestPresenter) {
        this.presenter = workoutRestPresenter;
    }

    @Override
    public final void run() {
        this.presenter.startReadyCountdown();
    }
}
