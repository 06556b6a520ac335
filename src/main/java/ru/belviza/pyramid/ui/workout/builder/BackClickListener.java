package ru.belviza.pyramid.ui.workout.builder;

import android.view.View;

/**
 * A back click only asks the presenter to close the screen.
 */
final class BackClickListener implements View.OnClickListener {

    final WorkoutBuilderActivity activity;

    BackClickListener(WorkoutBuilderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getPresenter().close();
    }
}
