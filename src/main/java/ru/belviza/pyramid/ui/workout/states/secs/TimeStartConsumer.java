package ru.belviza.pyramid.ui.workout.states.secs;

/**
 * Values from the progress chain go to the small secondary label as clock text.
 */
final class TimeStartConsumer<T> implements io.reactivex.functions.Consumer<Long> {
    final WorkoutSecsPresenter presenter;

    TimeStartConsumer(WorkoutSecsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Long timeStart) {
        WorkoutSecsView view = this.presenter.getView();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(timeStart, "timeStart");
        view.setSecondaryTime(timeStart.longValue());
    }
}
