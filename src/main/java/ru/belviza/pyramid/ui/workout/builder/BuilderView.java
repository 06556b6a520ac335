package ru.belviza.pyramid.ui.workout.builder;

import ru.belviza.pyramid.data.model.WorkoutRecord;
import ru.belviza.pyramid.data.type.Difficulty;
import ru.belviza.pyramid.data.type.Mode;
import ru.belviza.pyramid.mvp.MvpView;

/**
 * Calls arrive from BuilderPresenter.
 */
public interface BuilderView extends MvpView {
    void showSecondShowcase();

    /**
     * Receives a deferred action that the view runs when it chooses. BuilderPresenter passes one
     * that opens the custom config screen.
     */
    void showCustomConfigDialog(kotlin.jvm.functions.Function0<kotlin.Unit> action);

    void showConfigDialog(Difficulty difficulty);

    void showShowcaseOnce();

    void showShowcase();

    void openCustomConfig();

    void closeScreen();

    void showModeDialog(Mode mode);

    /**
     * Takes the workout number.
     */
    void showTargetEditor(int workoutNum);

    void showChart(int workoutNum);

    void openWorkout(int workoutNum);

    void showWorkout(BuilderData builderData);

    void saveWorkoutConfig(WorkoutRecord workoutRecord);

    void saveWorkoutMode(WorkoutRecord workoutRecord);

    void saveWorkoutTarget(WorkoutRecord workoutRecord);
}
