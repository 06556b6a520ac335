package ru.belviza.pyramid.ui.main;

import ru.belviza.pyramid.data.local.type.TotalProgress;

/**
 * Called once per emitted TotalProgress; each value goes straight to the view.
 */
final class TotalConsumer<T> implements e.b.d.e_2<TotalProgress> {
    final MainPresenter presenter;

    TotalConsumer(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    /**
     * Needs getView() to return a view whenever a value arrives.
     */
    @Override
    public final void accept(TotalProgress progress) {
        this.presenter.getView().showTotal(progress);
    }
}
