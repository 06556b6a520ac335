/*
 * Routes taps on the tutorial overlay to the presenter.
 */
package ru.belviza.pyramid.ui.workout.states.rest;

import android.view.View;

final class ShowcaseClickListener implements View.OnClickListener {
    final WorkoutRestFragment fragment;

    ShowcaseClickListener(WorkoutRestFragment workoutRestFragment) {
        this.fragment = workoutRestFragment;
    }

    @Override
    public final void onClick(View view) {
        // The ring's enabled flag tells the presenter whether the screen is in SKIP state.
        boolean enabled = this.fragment.getProgressView().isEnabled();
        this.fragment.getPresenter().onShowcaseClick(enabled);
    }
}
