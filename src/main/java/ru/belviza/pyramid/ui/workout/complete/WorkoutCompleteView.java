/*
 * Contract between the workout-complete presenter and its screen: result title, info and chart
 * display, score and achievement submission, interstitial load and show, the confirm dialog and
 * main-screen navigation. ViewDefaults lets Java callers use showMainScreen's default argument.
 */
package ru.belviza.pyramid.ui.workout.complete;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.belviza.pyramid.mvp.MvpView;
import ru.belviza.pyramid.data.type.Achievement;
import ru.belviza.pyramid.data.type.LeaderboardCategory;

public interface WorkoutCompleteView extends MvpView {

    void showAchievement(Achievement achievement);

    void submitScore(LeaderboardCategory leaderboard, int score);

    void showInfo(int num);

    void showChart(int num);

    void loadInterstitial(String adUnitId);

    void showInterstitial();

    void submitTotalScore(int score);

    void showMainScreen(boolean requestRateDialog);

    void showWorkoutCompleted();

    void showWorkoutStopped();

    void showConfirmDialog(Function0<Unit> block);

    // Applies the default argument of showMainScreen when bit 1 of the mask is set.
    public final class ViewDefaults {
        public static void showMainScreen(WorkoutCompleteView view,
                                          boolean requestRateDialog,
                                          int mask, Object object) {

            boolean requestRateDialog_Default;
            // A non-null last argument marks an unsupported super call and throws.
            if (object != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: showMainScreen");
            }
            // Presenter callers pass false with mask 1, so mask & 1 is nonzero and the flag
            // becomes false; with mask 0 the passed flag is used as is.
            if ((mask & 1) != 0) {
                requestRateDialog_Default = false;
            } else {
                requestRateDialog_Default = requestRateDialog;
            }

            view.showMainScreen(requestRateDialog_Default);
        }
    }
}
