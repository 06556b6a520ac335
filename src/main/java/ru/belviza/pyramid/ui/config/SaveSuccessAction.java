/*
 * Completion callback for a config save: it calls finishWithResult, so the calling screen receives
 * RESULT_OK only after the repository's save completes.
 */
package ru.belviza.pyramid.ui.config;

import io.reactivex.functions.Action;

final class SaveSuccessAction implements Action {
    final CustomConfigPresenter presenter;

    SaveSuccessAction(CustomConfigPresenter customConfigPresenter) {
        this.presenter = customConfigPresenter;
    }

    @Override
    public final void run() {
        this.presenter.getView().finishWithResult();
    }
}
