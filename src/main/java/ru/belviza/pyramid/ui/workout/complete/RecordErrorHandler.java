/*
 * Error consumer for the history save in saveHistory; on failure the record and achievement steps
 * never run and the main screen opens with no rate prompt.
 */
package ru.belviza.pyramid.ui.workout.complete;

import io.reactivex.functions.Consumer;

final class RecordErrorHandler<T> implements Consumer<Throwable> {
    final WorkoutCompletePresenter presenter;

    RecordErrorHandler(WorkoutCompletePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable throwable) {
        WorkoutCompleteView.ViewDefaults.showMainScreen(this.presenter.getView(), false, 1, null);
    }
}
