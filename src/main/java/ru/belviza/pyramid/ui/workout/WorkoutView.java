/*
 * Operations the presenter calls on the workout screen: timer and progress display, dialogs, ads,
 * closing the screen, and receiving the plan controller.
 */
package ru.belviza.pyramid.ui.workout;

import ru.belviza.pyramid.mvp.MvpView;
import ru.belviza.pyramid.ui.workout.session.WorkoutController;

public interface WorkoutView extends MvpView {

    void closeScreen();

    void showStats();

    void loadRewardedAd(String adUnitId);

    void loadInterstitialAd(String adUnitId);

    /**
     * Takes the raw elapsed seconds together with the text already formatted for display.
     */
    void showTimer(long seconds, String text);

    void setProgressMax(int max);

    void openCompleteScreen(int workoutNum);

    void setManager(WorkoutController manager);

    void showRewardedAd();

    void createRewardedAd();

    void showTimeOverDialog();

    void showStopDialog();

    void showInterstitialAd();
}
