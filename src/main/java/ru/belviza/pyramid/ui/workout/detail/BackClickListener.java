/*
 * Toolbar navigation click handler that asks the detail activity's presenter to close the screen.
 */
package ru.belviza.pyramid.ui.workout.detail;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
	final WorkoutDetailActivity activity;

	BackClickListener(WorkoutDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.getPresenter().close();
	}
}
