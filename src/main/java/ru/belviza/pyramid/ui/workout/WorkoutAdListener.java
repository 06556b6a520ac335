package ru.belviza.pyramid.ui.workout;

public final class WorkoutAdListener extends com.google.android.gms.ads.AdListener {
    final WorkoutActivity activity;

    WorkoutAdListener(WorkoutActivity activity) {
        this.activity = activity;
    }

    /**
     * Forwards to the presenter's showNext, which shows the loading state.
     */
    @Override
    public void onAdClosed() {
        activity.getPresenter().showNext();
    }
}
