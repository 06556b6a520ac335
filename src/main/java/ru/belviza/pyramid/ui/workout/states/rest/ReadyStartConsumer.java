/*
 * Subscription callback that ignores the Disposable and makes two view calls in a fixed order,
 * showReady and then showWorkoutControls, on the view the presenter holds at that time.
 */
package ru.belviza.pyramid.ui.workout.states.rest;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Runs on subscription, so state is READY before any tick, and then the host shows workout
 * controls.
 */
final class ReadyStartConsumer<T> implements Consumer<Disposable> {
    final WorkoutRestPresenter presenter;

    ReadyStartConsumer(WorkoutRestPresenter workoutRestPresenter) {
        this.presenter = workoutRestPresenter;
    }

    @Override
    public final void accept(Disposable disposable) {
        this.presenter.getView().showReady();
        this.presenter.getView().showWorkoutControls();
    }
}
