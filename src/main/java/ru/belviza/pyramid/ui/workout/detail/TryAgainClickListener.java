/*
 * Try-again click handler that passes the screen's history number to the workout presenter's
 * loadWorkout, not to the detail presenter.
 */
package ru.belviza.pyramid.ui.workout.detail;

import android.view.View;

final class TryAgainClickListener implements View.OnClickListener {
	final WorkoutDetailActivity activity;
	final int historyNum;

	TryAgainClickListener(WorkoutDetailActivity activity, int historyNum) {
		this.activity = activity;
		this.historyNum = historyNum;
	}

	@Override
	public final void onClick(View view) {
		activity.getCreatorPresenter().loadWorkout(historyNum);
	}
}
