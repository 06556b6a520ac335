package ru.belviza.pyramid.ui.workout;

/**
 * Callbacks from the workout state fragments to the host.
 */
public interface WorkoutControls {

    void onCountdownFinished();

    void onReadyCountdownStarted();

    void onRecoveryFinished();

    void onApproachDone();

    void onApproachTimeOver();

    void onApproachEnding();

    void onExerciseFinished();
}
