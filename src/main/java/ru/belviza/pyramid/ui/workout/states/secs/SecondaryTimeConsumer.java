/*
 * Consumer that fetches the secs presenter's view for each value. It checks through Kotlin's
 * Intrinsics that the Long is not null, which throws with "timeStart" in the message, and then
 * sets the unboxed value as the secondary time.
 */
package ru.belviza.pyramid.ui.workout.states.secs;

/**
 * Values from the progress chain go to the small secondary label as clock text.
 */
final class SecondaryTimeConsumer<T> implements io.reactivex.functions.Consumer<Long> {
    final WorkoutSecsPresenter presenter;

    SecondaryTimeConsumer(WorkoutSecsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Long time) {
        WorkoutSecsView view = this.presenter.getView();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(time, "timeStart");
        view.setSecondaryTime(time.longValue());
    }
}
