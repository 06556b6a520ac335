package ru.belviza.pyramid.ui.workout;

import android.view.View;

final class WorkoutClickListener implements View.OnClickListener {
    final WorkoutActivity activity;

    WorkoutClickListener(WorkoutActivity activity) {
        this.activity = activity;
    }

    /**
     * Tapping calls onPauseClicked, which only shows the stop dialog.
     */
    @Override
    public final void onClick(View view) {
        this.activity.getPresenter().onPauseClicked();
    }
}
