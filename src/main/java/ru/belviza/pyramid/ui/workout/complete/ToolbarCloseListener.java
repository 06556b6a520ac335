/*
 * Navigation click listener for the toolbar close icon; it asks the presenter to open the exit
 * confirmation dialog instead of leaving directly.
 */
package ru.belviza.pyramid.ui.workout.complete;

import android.view.View;

final class ToolbarCloseListener implements View.OnClickListener {
    final WorkoutCompleteActivity activity;

    ToolbarCloseListener(WorkoutCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getPresenter().onCloseClicked();
    }
}
