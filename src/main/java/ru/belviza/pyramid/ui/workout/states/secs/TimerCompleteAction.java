/*
 * Runs when the preliminary countdown completes: it hides the secondary value and starts the
 * pulse, ahead of the subscriber's ready action.
 */
package ru.belviza.pyramid.ui.workout.states.secs;

final class TimerCompleteAction implements io.reactivex.functions.Action {
    final WorkoutSecsPresenter presenter;

    TimerCompleteAction(WorkoutSecsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        this.presenter.getView().hideSecondaryValue();
        this.presenter.getView().startPulse();
    }
}
