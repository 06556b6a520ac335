/*
 * Kotlin no-argument function given to the dialog opened by the toolbar close icon; invoking it
 * opens the main screen without a rate prompt and returns Unit for Function0.
 */
package ru.belviza.pyramid.ui.workout.complete;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShowExitAction extends Lambda implements Function0 {
    final WorkoutCompletePresenter presenter;

    ShowExitAction(WorkoutCompletePresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    public final void showExit() {
        WorkoutCompleteView.ViewDefaults.showMainScreen(this.presenter.getView(), false, 1, null);
    }

    @Override
    public Object invoke() {
        showExit();
        return Unit.INSTANCE;
    }
}
