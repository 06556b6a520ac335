/*
 * Error handler of the preliminary countdown: it marks the view not ready (dimmed label, ring not
 * clickable) and still starts the main countdown with the stored seconds.
 */
package ru.belviza.pyramid.ui.workout.states.secs;

final class TimerRetryConsumer<T> implements io.reactivex.functions.Consumer<Throwable> {
    final WorkoutSecsPresenter presenter;
    final long seconds;

    TimerRetryConsumer(WorkoutSecsPresenter presenter, long seconds) {
        this.presenter = presenter;
        this.seconds = seconds;
    }

    @Override
    public final void accept(Throwable throwable) {
        this.presenter.getView().setReadyState(false);
        WorkoutSecsPresenter.startCountdown(this.presenter, this.seconds);
    }
}
