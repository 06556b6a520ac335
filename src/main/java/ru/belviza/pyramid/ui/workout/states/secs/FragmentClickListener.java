/*
 * Click handler the fragment puts on the progress ring in ready state; a tap asks the presenter to
 * finish the exercise.
 */
package ru.belviza.pyramid.ui.workout.states.secs;

import android.view.View;

final class FragmentClickListener implements View.OnClickListener {
    final WorkoutSecsFragment fragment;

    FragmentClickListener(WorkoutSecsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        fragment.getPresenter().finish();
    }
}
