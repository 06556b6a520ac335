/*
 * Completion action for the repository save in WorkoutPresenter.subscribeSave. It shows the record
 * captured at construction through showWorkout and takes no value from the save itself.
 */
package ru.belviza.pyramid.ui.main.workout;

import ru.belviza.pyramid.data.model.WorkoutRecord;

final class WorkoutStartRunnable implements io.reactivex.functions.Action {
    final WorkoutPresenter presenter;
    final WorkoutRecord workout;

    WorkoutStartRunnable(WorkoutPresenter workoutPresenter, WorkoutRecord workoutRecord) {
        this.presenter = workoutPresenter;
        this.workout = workoutRecord;
    }

    @Override
    public final void run() {
        this.presenter.getView().showWorkout(this.workout);
    }
}
