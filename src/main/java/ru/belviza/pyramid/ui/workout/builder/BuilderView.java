package ru.belviza.pyramid.ui.workout.builder;

import ru.belviza.pyramid.data.model.WorkoutRecord;
import ru.belviza.pyramid.data.type.Difficulty;
import ru.belviza.pyramid.data.type.Mode;
import ru.belviza.pyramid.mvp.MvpView;

/**
 * Calls arrive from BuilderPresenter.
 */
public interface BuilderView extends MvpView {
    void hideProgress();

    /**
     * Receives a deferred action that the view runs when it chooses. BuilderPresenter passes one
     * that shows loading.
     */
    void showCustomConfigDialog(kotlin.jvm.functions.Function0<kotlin.Unit> action);

    void showConfigType(Difficulty difficulty);

    void showEmptyState();

    void showError();

    void showLoading();

    void showMainMode();

    void showModeType(Mode mode);

    /**
     * Takes a repetition count, not a percentage.
     */
    void showProgress(int i);

    void showProgressMax(int i);

    void showSumTotal(int i);

    void showWorkout(BuilderData builderData);

    void showWorkoutConfig(WorkoutRecord workoutRecord);

    void showWorkoutMode(WorkoutRecord workoutRecord);

    void showWorkoutTarget(WorkoutRecord workoutRecord);
}
