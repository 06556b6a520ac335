/*
 * Minus button listener that looks up the builder's current fragment on every click, not once, and
 * asks it to decrement. The view argument is unused.
 */
package ru.belviza.pyramid.ui.workout.builder;

import android.view.View;

final class MinusClickListener implements View.OnClickListener {

    final WorkoutBuilderActivity activity;

    MinusClickListener(WorkoutBuilderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The fragment can be null when none is current, and the click is then ignored.
        BuilderListener fragment = WorkoutBuilderActivity.getCurrentFragment(activity);

        if (fragment != null) {
            fragment.onDecrementRequested();
        }
    }
}
