/*
 * Loads a workout record from WorkoutRepository, lets the user step its current repetition target
 * up or down, and pushes the resulting numbers to a WorkoutTargetView. Loading shows the record
 * and animates the progress bar. Each step edits the current Repetitions in place and refreshes
 * the view without animation.
 */
package ru.belviza.pyramid.ui.workout.states.target;

import kotlin.jvm.internal.Intrinsics;

import ru.belviza.pyramid.data.model.Repetitions;
import ru.belviza.pyramid.data.model.WorkoutMode;
import ru.belviza.pyramid.data.model.WorkoutRecord;
import ru.belviza.pyramid.data.type.Mode;
import ru.belviza.pyramid.data3.WorkoutRepository;
import ru.belviza.pyramid.mvp.BasePresenter;
import ru.belviza.pyramid.utils.WorkoutUtilsKt;

public final class WorkoutTargetPresenter extends BasePresenter<WorkoutTargetView> {

	private final WorkoutRepository repository;
	private io.reactivex.disposables.Disposable disposable;

	public WorkoutTargetPresenter(WorkoutRepository workoutRepository) {
		Intrinsics.checkParameterIsNotNull(workoutRepository, "workoutRepository");
		this.repository = workoutRepository;
	}

	/**
	 * The view updates only when both current and previous repetitions exist. Example: previous
	 * count 10, current 12, animate true gives secondary 12, confirm enabled since 12 ≥ 3, and
	 * showProgress(12, 11); the primary value is the workout's sumTotal.
	 */
	private final void updateViews(WorkoutRecord workout, boolean animate) {
		Repetitions target = workout.getCurrent();
		if (target != null) {
			int count = target.getCount();
			Repetitions best = workout.getPrevious();
			if (best != null) {
				int bestCount = best.getCount();
				int sumTotal = WorkoutUtilsKt.sumTotal(workout);
				getView().setPrimaryValue(sumTotal);
				getView().setSecondaryValue(count);
				if (count >= 3) {
					getView().setConfirmEnabled(true);
				} else {
					getView().setConfirmEnabled(false);
				}
				boolean isImprovement = workout.isImprovement();
				getView().setLoading(isImprovement);
				if (animate) {
					getView().showProgress(count, bestCount + 1);
				} else {
					getView().setProgressValue(count);
				}
			}
		}
	}

	private final void fetchWorkout(int workoutId) {
		// The record is fetched directly, not through a subscription, and showWorkout comes before
		// updateViews so the view holds the record that later steps edit.
		WorkoutRecord workout = repository.getWorkout(workoutId);
		getView().showWorkout(workout);
		updateViews(workout, true);
	}

	public final void loadWorkout(int workoutId) {
		fetchWorkout(workoutId);
	}

	public final void decrementTarget(WorkoutRecord workout) {
		Intrinsics.checkParameterIsNotNull(workout, "workout");
		Repetitions target = workout.getCurrent();
		if (target == null) {
			Intrinsics.throwNpe();
			throw null;
		}
		Mode modeKind = null;
		// A missing mode or mode kind throws NullPointerException. Bidirectional modes step by
		// two, others by one, and a step below zero is ignored: count 1 in a bidirectional mode
		// stays 1.
		WorkoutMode mode = workout.getMode();
		if (mode != null) {
			modeKind = mode.getModeKind();
		}
		if (modeKind == null) {
			Intrinsics.throwNpe();
			throw null;
		} else if (!modeKind.isBidirectional()) {
			if (target.getCount() - 1 < 0) {
				return;
			}
			target.setCount(target.getCount() - 1);
		} else if (target.getCount() - 2 < 0) {
			return;
		} else {
			// bidirectional modes change the target by two
			target.setCount(target.getCount() - 2);
		}
		// Refresh without animation, so the bar is set straight to the new count.
		updateViews(workout, false);
	}

	public final void incrementTarget(WorkoutRecord workout) {
		Intrinsics.checkParameterIsNotNull(workout, "workout");
		Repetitions target = workout.getCurrent();
		if (target == null) {
			Intrinsics.throwNpe();
			throw null;
		}
		Mode modeKind = null;
		WorkoutMode mode = workout.getMode();
		if (mode != null) {
			modeKind = mode.getModeKind();
		}
		if (modeKind == null) {
			Intrinsics.throwNpe();
			throw null;
		} else if (!modeKind.isBidirectional()) {
			// Upper bound is 100: in a bidirectional mode count 99 stays 99 because 101 exceeds
			// it, while 98 becomes 100.
			if (target.getCount() + 1 > 100) {
				return;
			}
			target.setCount(target.getCount() + 1);
		} else if (target.getCount() + 2 > 100) {
			return;
		} else {
			// bidirectional modes change the target by two
			target.setCount(target.getCount() + 2);
		}
		updateViews(workout, false);
	}

	@Override
	public void releaseResources() {
		// Disposes the stored subscription if one is set; a null field is skipped.
		io.reactivex.disposables.Disposable disposable = this.disposable;
		if (disposable != null) {
			disposable.dispose();
		}
	}
}
