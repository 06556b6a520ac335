/*
 * Click listener on the builder that reads the activity's workout through a static accessor and
 * passes it to the presenter's editTarget. The clicked view is not consulted.
 */
package ru.belviza.pyramid.ui.workout.builder;

import android.view.View;

/**
 * A click opens the target editor for the workout, read fresh from the activity.
 */
final class SumClickListener implements View.OnClickListener {

    final WorkoutBuilderActivity activity;

    SumClickListener(WorkoutBuilderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getPresenter().editTarget(WorkoutBuilderActivity.getWorkout(activity));
    }
}
