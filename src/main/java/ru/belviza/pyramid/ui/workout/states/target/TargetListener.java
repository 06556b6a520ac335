/*
 * Callback the host context implements to receive the confirmed repetition target.
 */
package ru.belviza.pyramid.ui.workout.states.target;

import ru.belviza.pyramid.data.model.Repetitions;

public interface TargetListener {

	void onTargetConfirmed(Repetitions repetitions);
}
