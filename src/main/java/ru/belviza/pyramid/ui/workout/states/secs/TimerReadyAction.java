/*
 * Completion handler of the preliminary countdown: it marks the view ready, then starts the main
 * countdown with the stored seconds, so the main timer begins only after the first stream ends.
 */
package ru.belviza.pyramid.ui.workout.states.secs;

final class TimerReadyAction implements io.reactivex.functions.Action {
    final WorkoutSecsPresenter presenter;
    final long seconds;

    TimerReadyAction(WorkoutSecsPresenter presenter, long seconds) {
        this.presenter = presenter;
        this.seconds = seconds;
    }

    @Override
    public final void run() {
        this.presenter.getView().setReadyState(true);
        WorkoutSecsPresenter.startCountdown(this.presenter, this.seconds);
    }
}
