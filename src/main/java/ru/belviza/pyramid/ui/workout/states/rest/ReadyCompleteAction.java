/*
 * Holds only the rest presenter. When run, it fetches the presenter's view at that moment and
 * calls next on it.
 */
package ru.belviza.pyramid.ui.workout.states.rest;

import io.reactivex.functions.Action;

/**
 * Ready countdown finished. The view moves on through next().
 */
final class ReadyCompleteAction implements Action {
    final WorkoutRestPresenter presenter;

    ReadyCompleteAction(WorkoutRestPresenter workoutRestPresenter) {
        this.presenter = workoutRestPresenter;
    }

    @Override
    public final void run() {
        this.presenter.getView().next();
    }
}
