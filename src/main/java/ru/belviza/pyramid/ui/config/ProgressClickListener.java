/*
 * Handles taps on the progress circle by saving the activity's current count through setValue. The
 * count is read at tap time, so the max and value stored at creation do not affect the result.
 */
package ru.belviza.pyramid.ui.config;

import android.view.View;

final class ProgressClickListener implements View.OnClickListener {
    final CustomConfigActivity activity;
    final int max;
    final int value;

    ProgressClickListener(CustomConfigActivity customConfigActivity, int max, int value) {
        this.activity = customConfigActivity;
        this.max = max;
        this.value = value;
    }

    @Override
    public final void onClick(View it) {
        this.activity.getPresenter().setValue(CustomConfigActivity.getCurrentValue(this.activity));
    }
}
