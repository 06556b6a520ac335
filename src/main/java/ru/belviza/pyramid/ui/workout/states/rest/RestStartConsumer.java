/*
 * Subscription callback for the rest timer that ignores the Disposable and only asks the
 * presenter's current view to showRest. It keeps no state beyond the presenter.
 */
package ru.belviza.pyramid.ui.workout.states.rest;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Runs on subscription to the rest timer, so state is REST before the first tick reaches showTime.
 */
final class RestStartConsumer<T> implements Consumer<Disposable> {
    final WorkoutRestPresenter presenter;

    RestStartConsumer(WorkoutRestPresenter workoutRestPresenter) {
        this.presenter = workoutRestPresenter;
    }

    @Override
    public final void accept(Disposable disposable) {
        this.presenter.getView().showRest();
    }
}
