package ru.belviza.pyramid.ui.workout.builder;

import android.view.View;

/**
 * A click shows the workout's total repetitions as progress, read fresh from the activity.
 */
final class ConfigClickListener implements View.OnClickListener {

    final WorkoutBuilderActivity activity;

    ConfigClickListener(WorkoutBuilderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getPresenter().updateProgressValue(WorkoutBuilderActivity.getWorkout(activity));
    }
}
