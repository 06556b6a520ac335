/*
 * Kotlin no-argument function given to the back-press confirmation dialog; invoking it opens the
 * main screen without a rate prompt and returns Unit, as Function0 requires of invoke.
 */
package ru.belviza.pyramid.ui.workout.complete;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShowConfirmAction extends Lambda implements Function0 {
    final WorkoutCompletePresenter presenter;

    ShowConfirmAction(WorkoutCompletePresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    public final void showConfirm() {
        WorkoutCompleteView.ViewDefaults.showMainScreen(this.presenter.getView(), false, 1, null);
    }

    @Override
    public Object invoke() {
        showConfirm();
        return Unit.INSTANCE;
    }
}
