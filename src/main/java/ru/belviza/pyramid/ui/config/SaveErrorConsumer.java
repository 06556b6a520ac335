/*
 * Error callback for a config save: whatever the exception, it leaves the screen through
 * exitScreen without a result and does not pass the exception on.
 */
package ru.belviza.pyramid.ui.config;

import io.reactivex.functions.Consumer;

final class SaveErrorConsumer<T> implements Consumer<Throwable> {
    final CustomConfigPresenter presenter;

    SaveErrorConsumer(CustomConfigPresenter customConfigPresenter) {
        this.presenter = customConfigPresenter;
    }

    @Override
    public final void accept(Throwable exception) {
        this.presenter.getView().exitScreen();
    }
}
