package ru.belviza.pyramid.ui.main;

import ru.belviza.pyramid.data.type.Progress;

/**
 * Called once per emitted Progress; each value goes straight to the view.
 */
final class TotalConsumer<T> implements io.reactivex.functions.Consumer<Progress> {
    final MainPresenter presenter;

    TotalConsumer(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    /**
     * Needs getView() to return a view whenever a value arrives.
     */
    @Override
    public final void accept(Progress progress) {
        this.presenter.getView().showTotal(progress);
    }
}
