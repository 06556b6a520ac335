package ru.belviza.pyramid.ui.workout.states.rest;

import io.reactivex.functions.Action;

/**
 * Rest timer completion starts the five-second ready countdown.
 */
final class ReadyTimerAction implements Action {
    final WorkoutRestPresenter presenter;

    ReadyTimerAction(WorkoutRestPresenter workoutRestPresenter) {
        this.presenter = workoutRestPresenter;
    }

    @Override
    public final void run() {
        this.presenter.startReadyCountdown();
    }
}
