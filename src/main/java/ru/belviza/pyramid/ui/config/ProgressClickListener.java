package ru.belviza.pyramid.ui.config;

import android.view.View;

/**
 * Tapping the ring saves the activity's current value, not the one known when showValues ran.
 */
final class ProgressClickListener implements View.OnClickListener {
    final CustomConfigActivity activity;
    final int max;
    final int value;

    ProgressClickListener(CustomConfigActivity customConfigActivity, int i, int i2) {
        this.activity = customConfigActivity;
        this.max = i;
        this.value = i2;
    }

    @Override
    public final void onClick(View it) {
        this.activity.getPresenter().setValue(CustomConfigActivity.getCurrentValue(this.activity));
    }
}
