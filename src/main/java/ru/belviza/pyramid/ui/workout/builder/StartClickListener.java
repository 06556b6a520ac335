package ru.belviza.pyramid.ui.workout.builder;

import android.view.View;

/**
 * The workout is read from the activity at click time. A click shows its mode type, or nothing if
 * the mode or its kind is null.
 */
final class StartClickListener implements View.OnClickListener {

    final WorkoutBuilderActivity activity;

    StartClickListener(WorkoutBuilderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getPresenter().refreshModeType(WorkoutBuilderActivity.getWorkout(activity));
    }
}
