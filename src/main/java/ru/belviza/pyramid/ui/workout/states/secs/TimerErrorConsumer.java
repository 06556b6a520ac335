/*
 * Error handler of the main countdown; it forwards any failure to the view's error(), which the
 * fragment leaves empty.
 */
package ru.belviza.pyramid.ui.workout.states.secs;

final class TimerErrorConsumer<T> implements io.reactivex.functions.Consumer<Throwable> {
    final WorkoutSecsPresenter presenter;

    TimerErrorConsumer(WorkoutSecsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable it) {
        this.presenter.getView().error();
    }
}
