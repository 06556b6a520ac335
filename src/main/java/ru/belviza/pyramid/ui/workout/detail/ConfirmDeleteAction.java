/*
 * Zero-argument Kotlin function object handed to the confirm dialog; invoking it deletes the
 * history entry it was built with.
 */
package ru.belviza.pyramid.ui.workout.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConfirmDeleteAction extends Lambda<Unit> implements Function0<Unit> {
	final WorkoutDetailPresenter presenter;
	final int historyNum;

	ConfirmDeleteAction(WorkoutDetailPresenter presenter, int historyNum) {
		// Arity 0 matches Function0.
		super(0);
		this.presenter = presenter;
		this.historyNum = historyNum;
	}

	@Override
	public Unit invoke() {
		invokeDelete();
		return Unit.INSTANCE;
	}

	public final void invokeDelete() {
		WorkoutDetailPresenter.deleteConfirmed(presenter, historyNum);
	}
}
