package ru.belviza.pyramid.ui.workout;

/**
 * Button states that the workout screen can switch between.
 */
public interface WorkoutControls {

    void showStartButton();

    void showPauseButton();

    void showResumeButton();

    void showStopButton();

    void showRestButton();

    void showNextButton();

    void showFinishButton();
}
