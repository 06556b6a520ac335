/*
 * Click handler for the target's progress view: when the host implements TargetListener, it
 * reports the workout's current Repetitions as the confirmed target; otherwise the click does
 * nothing.
 */
package ru.belviza.pyramid.ui.workout.states.target;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ru.belviza.pyramid.data.model.Repetitions;

final class TargetClickListener implements View.OnClickListener {

	final WorkoutTargetFragment fragment;
	final int maxValue;
	final int value;


	TargetClickListener(WorkoutTargetFragment fragment, int maxValue, int value) {
		this.fragment = fragment;
		this.maxValue = maxValue;
		this.value = value;
	}

	@Override
	public final void onClick(View view) {
		TargetListener listener = WorkoutTargetFragment.getListener(this.fragment);
		if (listener != null) {
			// Reading the workout throws UninitializedPropertyAccessException until showWorkout
			// has run, and a null current target throws NullPointerException.
			Repetitions target = WorkoutTargetFragment.getWorkout(this.fragment).getCurrent();
			if (target == null) {
				Intrinsics.throwNpe();
				throw null;
			}
			listener.onTargetConfirmed(target);
		}
	}
}
