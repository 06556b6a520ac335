package ru.belviza.pyramid.ui.workout.builder;

import android.view.View;

final class PreviousClickListener implements View.OnClickListener {

    final WorkoutBuilderActivity activity;

    PreviousClickListener(WorkoutBuilderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Same null rule as the next button: without a current fragment, nothing happens.
        BuilderListener fragment = WorkoutBuilderActivity.getCurrentFragment(activity);

        if (fragment != null) {
            fragment.onStopRequested();
        }
    }
}
