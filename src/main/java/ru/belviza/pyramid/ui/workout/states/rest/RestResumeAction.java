package ru.belviza.pyramid.ui.workout.states.rest;

/**
 * Callback that hands control back to the view by resuming the workout.
 */
final class RestResumeAction implements io.reactivex.functions.Action {
    final WorkoutRestPresenter presenter;

    RestResumeAction(WorkoutRestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.getView().resumeWorkout();
    }
}
