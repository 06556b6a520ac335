package ru.belviza.pyramid.ui.workout.builder;

import android.view.View;

/**
 * The workout is read at click time. A click shows its config type, or nothing if the config or
 * difficulty is null.
 */
final class ModeClickListener implements View.OnClickListener {

    final WorkoutBuilderActivity activity;

    ModeClickListener(WorkoutBuilderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getPresenter().displayConfig(WorkoutBuilderActivity.getWorkout(activity));
    }
}
