/*
 * Runs when the preliminary countdown is subscribed, before any item arrives, and shows the full
 * duration on the ring and label; with 60 seconds, updateTime gets 60 and formatClock(60).
 */
package ru.belviza.pyramid.ui.workout.states.secs;

import ru.belviza.pyramid.utils.TimeFormatter;

final class TimerStartConsumer<T> implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {
    final WorkoutSecsPresenter presenter;
    final long seconds;

    TimerStartConsumer(WorkoutSecsPresenter presenter, long seconds) {
        this.presenter = presenter;
        this.seconds = seconds;
    }

    @Override
    public final void accept(io.reactivex.disposables.Disposable it) {
        WorkoutSecsView view = this.presenter.getView();
        view.updateTime(this.seconds, TimeFormatter.INSTANCE.formatClock(this.seconds));
    }
}
