package ru.belviza.pyramid.ui.workout.builder;

import android.view.View;

/**
 * A click switches to main mode and shows total repetitions as the sum total. The workout itself
 * is not changed.
 */
final class EditClickListener implements View.OnClickListener {

    final WorkoutBuilderActivity activity;

    EditClickListener(WorkoutBuilderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getPresenter().resetWorkout(WorkoutBuilderActivity.getWorkout(activity));
    }
}
