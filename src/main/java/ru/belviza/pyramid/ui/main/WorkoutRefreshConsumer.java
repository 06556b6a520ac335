/*
 * Handles each WorkoutDay added to history by re-running the presenter's step-summary query and
 * then its totals query; the day itself is not read.
 */
package ru.belviza.pyramid.ui.main;

import ru.belviza.pyramid.data.model.WorkoutDay;

final class WorkoutRefreshConsumer<T> implements io.reactivex.functions.Consumer<WorkoutDay> {
    final MainPresenter presenter;

    WorkoutRefreshConsumer(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    @Override
    public final void accept(WorkoutDay workoutDay) {
        MainPresenter.refreshTotal(presenter);
        MainPresenter.refreshStats(presenter);
    }
}
