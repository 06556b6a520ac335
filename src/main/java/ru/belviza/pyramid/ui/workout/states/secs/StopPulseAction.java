/*
 * Completion hook on the main countdown that stops the pulse animation before the subscriber's own
 * completion callback runs.
 */
package ru.belviza.pyramid.ui.workout.states.secs;

final class StopPulseAction implements io.reactivex.functions.Action {
    final WorkoutSecsPresenter presenter;

    StopPulseAction(WorkoutSecsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.getView().stopPulse();
    }
}
