/*
 * Completion callback that captures a presenter and a workout record when it is built. When run,
 * it tells the presenter's current view to close and then to open the completion screen by the
 * record's id.
 */
package ru.belviza.pyramid.ui.workout;

import io.reactivex.functions.Action;
import ru.belviza.pyramid.data.model.WorkoutRecord;

/**
 * Runs after a save completes. It closes the screen and opens the completion screen for the
 * workout that was just saved.
 */
final class OpenCompleteScreenAction implements Action {
    final WorkoutPresenter presenter;
    final WorkoutRecord workout;

    OpenCompleteScreenAction(WorkoutPresenter presenter, WorkoutRecord workout) {
        this.presenter = presenter;
        this.workout = workout;
    }

    @Override
    public final void run() {
        this.presenter.getView().closeScreen();
        this.presenter.getView().openCompleteScreen(workout.getId());
    }
}
