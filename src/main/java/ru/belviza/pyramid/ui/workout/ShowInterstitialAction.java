/*
 * Completion callback holding a presenter. Each run looks up that presenter's view at run time and
 * asks it to show the interstitial ad.
 */
package ru.belviza.pyramid.ui.workout;

import io.reactivex.functions.Action;

/**
 * Runs after a save completes on the cancel path, and shows the interstitial or closes the screen.
 */
final class ShowInterstitialAction implements Action {
    final WorkoutPresenter presenter;

    ShowInterstitialAction(WorkoutPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        this.presenter.getView().showInterstitialAd();
    }
}
