/*
 * Callbacks WorkoutDetailPresenter uses to render a history entry, ask for delete confirmation,
 * open a workout and close the screen.
 */
package ru.belviza.pyramid.ui.workout.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Date;

import ru.belviza.pyramid.mvp.MvpView;

public interface WorkoutDetailView extends MvpView {
	void showCompleted();
	void closeScreen();
	void showDatetime(Date datetime);
	void openWorkout(int workoutNum);
	void showConfirmDialog(Function0<Unit> onConfirm);
	void showChart(int workoutNum);
	void showInfo(int workoutNum);
	void showNum(int num);
	void showStopped();
}
