/*
 * Receives each value of the main countdown on the main thread and passes it to the view as the
 * remaining seconds plus its clock text.
 */
package ru.belviza.pyramid.ui.workout.states.secs;

import ru.belviza.pyramid.utils.TimeFormatter;

final class TimerTickConsumer<T> implements io.reactivex.functions.Consumer<Long> {
    final WorkoutSecsPresenter presenter;

    TimerTickConsumer(WorkoutSecsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Long seconds) {
        WorkoutSecsView view = this.presenter.getView();
        // Fails fast with the name "seconds" before the value is unboxed below.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(seconds, "seconds");
        view.updateTime(seconds.longValue(), TimeFormatter.INSTANCE.formatClock(seconds.longValue()));
    }
}
