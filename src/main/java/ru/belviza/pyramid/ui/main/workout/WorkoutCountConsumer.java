/*
 * Success handler for the re-add in WorkoutPresenter.subscribeUpdate. The emitted Integer is
 * ignored, and the record captured at construction goes to showWorkoutUpdate, as in
 * WorkoutSavedConsumer.
 */
package ru.belviza.pyramid.ui.main.workout;

import ru.belviza.pyramid.data.model.WorkoutRecord;

final class WorkoutCountConsumer<T> implements io.reactivex.functions.Consumer<Integer> {
    final WorkoutPresenter presenter;
    final WorkoutRecord workout;

    WorkoutCountConsumer(WorkoutPresenter workoutPresenter, WorkoutRecord workoutRecord) {
        this.presenter = workoutPresenter;
        this.workout = workoutRecord;
    }

    @Override
    public final void accept(Integer num) {
        this.presenter.getView().showWorkoutUpdate(this.workout);
    }
}
