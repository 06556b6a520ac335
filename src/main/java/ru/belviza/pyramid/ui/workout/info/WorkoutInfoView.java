/*
 * Callback contract the info presenter drives, with one method per figure. The presenter calls
 * them in the order mode, config, status, reps, sets, duration, record, and skips mode and config
 * when the record lacks them.
 */
package ru.belviza.pyramid.ui.workout.info;

import android.graphics.drawable.Drawable;

import ru.belviza.pyramid.mvp.MvpView;

/**
 * Calls WorkoutInfoPresenter makes on the info panel of one workout.
 */
public interface WorkoutInfoView extends MvpView {
    void showMode(Drawable icon, String name);

    void showConfig(String name);

    void showStatus(String status);

    /**
     * reps is the sum of the reps of the sets done.
     */
    void showReps(int reps);

    void showSets(int done, int planned);

    void showDuration(long seconds);

    /**
     * true when the workout went past its previous count of sets.
     */
    void showRecord(boolean isRecord);
}
