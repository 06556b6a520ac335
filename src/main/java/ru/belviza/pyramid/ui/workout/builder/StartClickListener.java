package ru.belviza.pyramid.ui.workout.builder;

import android.view.View;

/**
 * A click closes the builder and starts the workout. The workout itself
 * is not changed.
 */
final class StartClickListener implements View.OnClickListener {

    final WorkoutBuilderActivity activity;

    StartClickListener(WorkoutBuilderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getPresenter().startWorkout(WorkoutBuilderActivity.getWorkout(activity));
    }
}
