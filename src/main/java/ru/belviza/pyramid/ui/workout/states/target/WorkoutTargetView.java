/*
 * Contract between WorkoutTargetPresenter and its screen: the presenter hands over the loaded
 * workout and pushes the total, current target, progress and confirm state.
 */
package ru.belviza.pyramid.ui.workout.states.target;

import ru.belviza.pyramid.data.model.WorkoutRecord;
import ru.belviza.pyramid.mvp.MvpView;

public interface WorkoutTargetView extends MvpView {

	/**
	 * Animates to value; maxValue is the bar maximum.
	 */
	void showProgress(int value, int maxValue);

	/**
	 * Receives the workout's improvement flag from the presenter.
	 */
	void setLoading(boolean loading);

	void showWorkout(WorkoutRecord workout);

	void setConfirmEnabled(boolean isEnabled);

	void setProgressValue(int value);

	void setSecondaryValue(int value);

	void setPrimaryValue(int value);
}
