package ru.belviza.pyramid.ui.workout.states.secs;

/**
 * Values from the progress chain go to the small secondary label as clock text.
 */
final class TimeStartConsumer<T> implements e.b.d.e_2<Long> {
    final WorkoutSecsPresenter presenter;

    TimeStartConsumer(WorkoutSecsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Long timeStart) {
        WorkoutSecsView view = this.presenter.getView();
        g.d.b.i_2.a(timeStart, "timeStart");
        view.setSecondaryTime(timeStart.longValue());
    }
}
