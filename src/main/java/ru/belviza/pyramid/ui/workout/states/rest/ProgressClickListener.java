/*
 * Forwards a tap on the progress ring to the presenter's skip. The fragment attaches it only in
 * SKIP state.
 */
package ru.belviza.pyramid.ui.workout.states.rest;

import android.view.View;

final class ProgressClickListener implements View.OnClickListener {
    final WorkoutRestFragment fragment;

    ProgressClickListener(WorkoutRestFragment workoutRestFragment) {
        this.fragment = workoutRestFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getPresenter().skip();
    }
}
