/*
 * Calls the presenter makes on the rest screen: switching state, showing reps and time, the
 * tutorial overlay, and reporting completion.
 */
package ru.belviza.pyramid.ui.workout.states.rest;

import ru.belviza.pyramid.mvp.MvpView;

public interface WorkoutRestView extends MvpView {
    void showRest();

    void showSkip();

    void showReady();

    void showReps(int reps);

    void showTime(long time);

    void showRestShowcase();

    void hideRestShowcase();

    void next();

    void showWorkoutControls();
}
