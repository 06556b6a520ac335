/*
 * For every number the removed-nums stream emits, this re-runs the presenter's step-summary query
 * and then its totals query; the Integer itself is never read.
 */
package ru.belviza.pyramid.ui.main;

final class CountRefreshConsumer<T> implements io.reactivex.functions.Consumer<Integer> {
    final MainPresenter presenter;

    CountRefreshConsumer(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    @Override
    public final void accept(Integer num) {
        MainPresenter.refreshTotal(presenter);
        MainPresenter.refreshStats(presenter);
    }
}
