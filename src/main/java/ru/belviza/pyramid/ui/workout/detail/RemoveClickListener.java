/*
 * Remove-button click handler that asks the presenter for a delete confirmation of the history
 * number fixed at construction.
 */
package ru.belviza.pyramid.ui.workout.detail;

import android.view.View;

final class RemoveClickListener implements View.OnClickListener {
	final WorkoutDetailActivity activity;
	final int historyNum;

	RemoveClickListener(WorkoutDetailActivity activity, int historyNum) {
		this.activity = activity;
		this.historyNum = historyNum;
	}

	@Override
	public final void onClick(View view) {
		activity.getPresenter().confirmDelete(historyNum);
	}
}
