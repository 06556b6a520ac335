/*
 * RxJava completion action that tells the presenter's attached view to close the screen.
 */
package ru.belviza.pyramid.ui.workout.detail;

import io.reactivex.functions.Action;

final class CloseViewAction implements Action {
	final WorkoutDetailPresenter presenter;

	CloseViewAction(WorkoutDetailPresenter presenter) {
		this.presenter = presenter;
	}

	@Override public final void run() {
		presenter.getView().closeScreen();
	}
}
