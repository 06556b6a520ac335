package ru.belviza.pyramid.ui.workout;

import ru.belviza.pyramid.ui.workout.reward.RewardVideoAdListener;
import ru.belviza.pyramid.ui.workout.session.WorkoutController;

public final class WorkoutSoundCallback extends RewardVideoAdListener {
    final WorkoutActivity activity;

    WorkoutSoundCallback(WorkoutActivity activity) {
        this.activity = activity;
    }

    /**
     * When sound is true the manager is started first. The title is refreshed in either case.
     */
    @Override
    public void onVideoDismissed(boolean sound) {
        WorkoutPresenter presenter = this.activity.getPresenter();
        WorkoutController manager = WorkoutActivity.getManager(this.activity);
        presenter.onPlaybackChanged(manager, sound);
    }
}
