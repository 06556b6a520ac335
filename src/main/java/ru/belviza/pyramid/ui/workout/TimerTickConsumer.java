/*
 * Turns each elapsed-seconds value from the presenter's timer stream into a timer update on the
 * view, passing both the raw count and the clock text from TimeFormatter.
 */
package ru.belviza.pyramid.ui.workout;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import ru.belviza.pyramid.utils.TimeFormatter;

final class TimerTickConsumer<T> implements Consumer<Long> {
    final WorkoutPresenter presenter;

    TimerTickConsumer(WorkoutPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Long seconds) {
        // Runs on the main thread because startTimer observes the stream there.
        WorkoutView view = presenter.getView();
        Intrinsics.checkExpressionValueIsNotNull(seconds, "seconds");
        view.showTimer(seconds.longValue(), TimeFormatter.INSTANCE.formatClock(seconds.longValue()));
    }
}
