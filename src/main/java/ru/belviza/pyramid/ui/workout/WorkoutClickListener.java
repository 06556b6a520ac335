package ru.belviza.pyramid.ui.workout;

import android.view.View;

final class WorkoutClickListener implements View.OnClickListener {
    final WorkoutActivity activity;

    WorkoutClickListener(WorkoutActivity activity) {
        this.activity = activity;
    }

    /**
     * Tapping calls refreshTimerFull, which only tells the view to show its finished state.
     */
    @Override
    public final void onClick(View view) {
        this.activity.getPresenter().refreshTimerFull();
    }
}
