/*
 * Final completion handler of the main countdown; it calls view.stop(), which in the fragment
 * reports the finished exercise to the host.
 */
package ru.belviza.pyramid.ui.workout.states.secs;

final class TimerStopAction implements io.reactivex.functions.Action {
    final WorkoutSecsPresenter presenter;

    TimerStopAction(WorkoutSecsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.getView().stop();
    }
}
