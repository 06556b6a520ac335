/*
 * Forwards a tap on the held activity's view to its presenter, reading the shown value only when
 * the tap happens.
 */
package ru.belviza.pyramid.ui.config;

import android.view.View;

/**
 * Bound to the plus button. It passes the displayed value, and the presenter adds one up to 250.
 */
final class PlusClickListener implements View.OnClickListener {
    final CustomConfigActivity activity;

    PlusClickListener(CustomConfigActivity customConfigActivity) {
        this.activity = customConfigActivity;
    }

    @Override
    public final void onClick(View it) {
        // The clicked view is not used. The current value is read through a static accessor on the
        // activity at click time.
        this.activity.getPresenter().incrementValue(CustomConfigActivity.getCurrentValue(this.activity));
    }
}
