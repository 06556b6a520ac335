/*
 * Forwards every click to the activity's presenter, which opens the privacy policy. The activity
 * is taken once in the constructor and reused for every click.
 */
package ru.belviza.pyramid.ui.main;

import android.view.View;

/**
 * Holds a strong reference to the activity for as long as this listener lives.
 */
final class PrivacyClickListener implements View.OnClickListener {
    final MainActivity activity;

    PrivacyClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * The clicked view is ignored; every click goes through getPresenter().
     */
    @Override
    public final void onClick(View view) {
        activity.getPresenter().openPrivacyPolicy();
    }
}
