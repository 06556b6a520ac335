/*
 * Error callback that discards the Throwable's contents. Whatever the failure, it looks up the
 * presenter's view and calls next on it.
 */
package ru.belviza.pyramid.ui.workout.states.rest;

import io.reactivex.functions.Consumer;

/**
 * A failed ready countdown ends the rest screen the same way completion does.
 */
final class ReadyErrorConsumer<T> implements Consumer<Throwable> {
    final WorkoutRestPresenter presenter;

    ReadyErrorConsumer(WorkoutRestPresenter workoutRestPresenter) {
        this.presenter = workoutRestPresenter;
    }

    @Override
    public final void accept(Throwable th) {
        this.presenter.getView().next();
    }
}
