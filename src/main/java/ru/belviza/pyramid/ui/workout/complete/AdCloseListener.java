package ru.belviza.pyramid.ui.workout.complete;

import com.google.android.gms.ads.AdListener;

public final class AdCloseListener extends AdListener {
    final WorkoutCompleteActivity activity;
    final String adUnitId;

    AdCloseListener(WorkoutCompleteActivity activity, String id) {
        this.activity = activity;
        adUnitId = id;
    }

    /**
     * Closing the interstitial opens the main screen without a rate prompt, through onInterstitialClosed.
     */
    @Override
    public void onAdClosed() {
        super.onAdClosed();
        activity.getPresenter().onInterstitialClosed();
    }
}
