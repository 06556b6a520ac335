/*
 * Plus button listener that mirrors the minus one. Each click fetches the builder's current
 * fragment afresh and asks it to increment, ignoring which view was clicked.
 */
package ru.belviza.pyramid.ui.workout.builder;

import android.view.View;

final class PlusClickListener implements View.OnClickListener {

    final WorkoutBuilderActivity activity;

    PlusClickListener(WorkoutBuilderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Same null rule as the minus button: without a current fragment, nothing happens.
        BuilderListener fragment = WorkoutBuilderActivity.getCurrentFragment(activity);

        if (fragment != null) {
            fragment.onIncrementRequested();
        }
    }
}
