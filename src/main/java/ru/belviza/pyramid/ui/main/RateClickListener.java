package ru.belviza.pyramid.ui.main;

import android.view.View;

/**
 * Holds a strong reference to the activity for as long as this listener lives.
 */
final class RateClickListener implements View.OnClickListener {
    final MainActivity activity;

    RateClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * The clicked view is ignored; every click goes through onDisconnected().
     */
    @Override
    public final void onClick(View view) {
        activity.onDisconnected().openRating();
    }
}
