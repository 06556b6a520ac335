package ru.belviza.pyramid.ui.workout.states.rest;

/**
 * Callback that hands control back to the view, which makes the rest skippable.
 */
final class RestResumeAction implements io.reactivex.functions.Action {
    final WorkoutRestPresenter presenter;

    RestResumeAction(WorkoutRestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.getView().showSkip();
    }
}
