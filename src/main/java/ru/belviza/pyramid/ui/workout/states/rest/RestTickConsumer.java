/*
 * Tick callback that unboxes each emitted Long and passes the primitive value to the presenter's
 * updateTime, which does any formatting.
 */
package ru.belviza.pyramid.ui.workout.states.rest;

import io.reactivex.functions.Consumer;

/**
 * Rest timer tick. It is shown through TimeFormatter while state is REST or SKIP.
 */
final class RestTickConsumer<T> implements Consumer<Long> {
    final WorkoutRestPresenter presenter;

    RestTickConsumer(WorkoutRestPresenter workoutRestPresenter) {
        this.presenter = workoutRestPresenter;
    }

    @Override
    public final void accept(Long it) {
        this.presenter.updateTime(it.longValue());
    }
}
