package ru.belviza.pyramid.ui.workout;

import io.reactivex.functions.Action;
import ru.belviza.pyramid.data.model.WorkoutRecord;

/**
 * Runs after a save completes. It shows loading and sets the rep count from the workout that was
 * just saved.
 */
final class WorkoutStartRunnable implements Action {
    final WorkoutPresenter presenter;
    final WorkoutRecord workout;

    WorkoutStartRunnable(WorkoutPresenter presenter, WorkoutRecord workout) {
        this.presenter = presenter;
        this.workout = workout;
    }

    @Override
    public final void run() {
        this.presenter.getView().showLoading();
        this.presenter.getView().setRepsCount(workout.getId());
    }
}
