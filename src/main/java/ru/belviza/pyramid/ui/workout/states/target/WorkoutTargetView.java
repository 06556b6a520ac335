package ru.belviza.pyramid.ui.workout.states.target;

import ru.belviza.pyramid.data.model.WorkoutRecord;
import ru.belviza.pyramid.mvp.MvpView;

public interface WorkoutTargetView extends MvpView {

	/**
	 * i is the value to animate to and i2 the bar maximum.
	 */
	void showProgress(int i, int i2);

	void setLoading(boolean z);

	void showWorkout(WorkoutRecord workout);

	void setConfirmEnabled(boolean isEnabled);

	void setProgressValue(int i);

	void setSecondaryValue(int i);

	void setPrimaryValue(int i);
}
