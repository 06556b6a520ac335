/*
 * Ad listener that runs when a rewarded video is dismissed. It hands the activity's presenter the
 * activity's workout controller together with whether the reward was earned.
 */
package ru.belviza.pyramid.ui.workout;

import ru.belviza.pyramid.ui.workout.reward.RewardVideoAdListener;
import ru.belviza.pyramid.ui.workout.session.WorkoutController;

public final class RewardedVideoCloseListener extends RewardVideoAdListener {
    final WorkoutActivity activity;

    RewardedVideoCloseListener(WorkoutActivity activity) {
        this.activity = activity;
    }

    /**
     * When rewarded is true the manager is started first. The rewarded ad is reloaded in either case.
     */
    @Override
    public void onVideoDismissed(boolean rewarded) {
        WorkoutPresenter presenter = this.activity.getPresenter();
        // The controller is fetched through the activity's static accessor on each dismissal
        // rather than being stored in this listener.
        WorkoutController manager = WorkoutActivity.getManager(this.activity);
        presenter.onRewardedVideoClosed(manager, rewarded);
    }
}
