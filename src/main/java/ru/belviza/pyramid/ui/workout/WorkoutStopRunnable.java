package ru.belviza.pyramid.ui.workout;

import io.reactivex.functions.Action;

/**
 * Runs after a save completes on the cancel path, and tells the view to show its error state.
 */
final class WorkoutStopRunnable implements Action {
    final WorkoutPresenter presenter;

    WorkoutStopRunnable(WorkoutPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        this.presenter.getView().showError();
    }
}
