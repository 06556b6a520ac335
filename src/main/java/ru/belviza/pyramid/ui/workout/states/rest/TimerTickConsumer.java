package ru.belviza.pyramid.ui.workout.states.rest;

import io.reactivex.functions.Consumer;

/**
 * Ready countdown tick. The state is READY here, so the view shows the raw number.
 */
final class TimerTickConsumer<T> implements Consumer<Long> {
    final WorkoutRestPresenter presenter;

    TimerTickConsumer(WorkoutRestPresenter workoutRestPresenter) {
        this.presenter = workoutRestPresenter;
    }

    @Override
    public final void accept(Long it) {
        WorkoutRestPresenter workoutRestPresenter = this.presenter;
        workoutRestPresenter.updateTime(it.longValue());
    }
}
