package ru.belviza.pyramid.ui.workout;

import ru.belviza.pyramid.mvp.MvpView;
import ru.belviza.pyramid.ui.workout.session.WorkoutController;

public interface WorkoutView extends MvpView {

    void showLoading();

    void hideLoading();

    void setTitle(String text);

    void setSubtitle(String text);

    /**
     * Receives the raw seconds together with their formatted text.
     */
    void showTimer(long seconds, String text);

    /**
     * max is the interval count, and it is 0 when the workout has no repetitions.
     */
    void setProgressMax(int max);

    void setRepsCount(int value);

    void setManager(WorkoutController manager);

    void showOverview();

    void showProgress();

    void showRestState();

    void showFinished();

    void showError();
}
