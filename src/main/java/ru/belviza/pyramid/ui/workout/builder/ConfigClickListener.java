/*
 * Routes a click on the config control to the presenter's chooseConfig, passing the activity's
 * workout as read at the moment of the click.
 */
package ru.belviza.pyramid.ui.workout.builder;

import android.view.View;

final class ConfigClickListener implements View.OnClickListener {

    final WorkoutBuilderActivity activity;

    ConfigClickListener(WorkoutBuilderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getPresenter().chooseConfig(WorkoutBuilderActivity.getWorkout(activity));
    }
}
