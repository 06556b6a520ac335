/*
 * Error consumer for the summaries load in loadAchievements; it ignores the throwable and opens
 * the main screen without a rate prompt, because mask 1 defaults the flag to false.
 */
package ru.belviza.pyramid.ui.workout.complete;

import io.reactivex.functions.Consumer;

final class LoadErrorHandler<T> implements Consumer<Throwable> {
    final WorkoutCompletePresenter presenter;

    LoadErrorHandler(WorkoutCompletePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable throwable) {
        WorkoutCompleteView.ViewDefaults.showMainScreen(this.presenter.getView(), false, 1, null);
    }
}
