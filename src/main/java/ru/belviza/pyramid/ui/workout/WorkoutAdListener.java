package ru.belviza.pyramid.ui.workout;

public final class WorkoutAdListener extends com.google.android.gms.ads.AdListener {
    final WorkoutActivity activity;

    WorkoutAdListener(WorkoutActivity activity) {
        this.activity = activity;
    }

    /**
     * Forwards to the presenter's onInterstitialClosed, which closes the screen.
     */
    @Override
    public void onAdClosed() {
        activity.getPresenter().onInterstitialClosed();
    }
}
