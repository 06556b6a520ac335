/*
 * Routes a click on the mode control to the presenter's chooseMode, passing the activity's workout
 * as read at the moment of the click.
 */
package ru.belviza.pyramid.ui.workout.builder;

import android.view.View;

final class ModeClickListener implements View.OnClickListener {

    final WorkoutBuilderActivity activity;

    ModeClickListener(WorkoutBuilderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getPresenter().chooseMode(WorkoutBuilderActivity.getWorkout(activity));
    }
}
