/*
 * Click listener for the Continue button that forwards the workout number fixed at construction to
 * the presenter's onContinueClicked, which starts the history save.
 */
package ru.belviza.pyramid.ui.workout.complete;

import android.view.View;

final class ContinueClickListener implements View.OnClickListener {
    final WorkoutCompleteActivity activity;
    final int workoutNum;

    ContinueClickListener(WorkoutCompleteActivity activity, int workoutNum) {
        this.activity = activity;
        this.workoutNum = workoutNum;
    }

    @Override
    public final void onClick(View view) {
        activity.getPresenter().onContinueClicked(workoutNum);
    }
}
