/*
 * Callbacks WorkoutRepsPresenter drives: showing reps and time, the pulse, the showcase and the
 * three stage transitions.
 */
package ru.belviza.pyramid.ui.workout.states.reps;

import ru.belviza.pyramid.mvp.MvpView;

public interface WorkoutRepsView extends MvpView {
    void showReps(int value);

    void showTime(long value, String formattedValue);

    void startPulse();

    void showShowcase();

    void hideShowcase();

    void stopPulse();

    void stop();

    void goToNextStage();

    void goToPreviousStage();
}
