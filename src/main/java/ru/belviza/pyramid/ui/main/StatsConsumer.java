/*
 * Passes each Totals value from the history totals query to the view's showStats, through the
 * presenter fixed at construction.
 */
package ru.belviza.pyramid.ui.main;

import ru.belviza.pyramid.data.type.Totals;

final class StatsConsumer<T> implements io.reactivex.functions.Consumer<Totals> {
    final MainPresenter presenter;

    StatsConsumer(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    @Override
    public final void accept(Totals totals) {
        this.presenter.getView().showStats(totals);
    }
}
