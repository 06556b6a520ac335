package ru.belviza.pyramid.ui.workout.complete;

import com.google.android.gms.ads.AdListener;

public final class AdCloseListener extends AdListener {
    final WorkoutCompleteActivity activity;
    final String message;

    AdCloseListener(WorkoutCompleteActivity activity, String id) {
        this.activity = activity;
        message = id;
    }

    /**
     * Closing the interstitial opens the main screen without a rate prompt, through onStopClicked.
     */
    @Override
    public void onAdClosed() {
        super.onAdClosed();
        activity.getPresenter().onStopClicked();
    }
}
