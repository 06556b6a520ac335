/*
 * Success handler for the add in WorkoutPresenter.subscribeWorkout. Whatever Integer the add emits
 * is ignored, and the record captured at construction is shown through showWorkoutUpdate.
 */
package ru.belviza.pyramid.ui.main.workout;

import ru.belviza.pyramid.data.model.WorkoutRecord;

final class WorkoutSavedConsumer<T> implements io.reactivex.functions.Consumer<Integer> {
    final WorkoutPresenter presenter;
    final WorkoutRecord workout;

    WorkoutSavedConsumer(WorkoutPresenter workoutPresenter, WorkoutRecord workoutRecord) {
        this.presenter = workoutPresenter;
        this.workout = workoutRecord;
    }

    @Override
    public final void accept(Integer num) {
        this.presenter.getView().showWorkoutUpdate(this.workout);
    }
}
