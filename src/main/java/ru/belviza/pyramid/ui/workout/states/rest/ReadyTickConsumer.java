/*
 * Passes each value from the presenter's five-second ready countdown to updateTime, which hands it
 * to the view's showTime.
 */
package ru.belviza.pyramid.ui.workout.states.rest;

import io.reactivex.functions.Consumer;

final class ReadyTickConsumer<T> implements Consumer<Long> {
    final WorkoutRestPresenter presenter;

    ReadyTickConsumer(WorkoutRestPresenter workoutRestPresenter) {
        this.presenter = workoutRestPresenter;
    }

    @Override
    public final void accept(Long it) {
        this.presenter.updateTime(it.longValue());
    }
}
