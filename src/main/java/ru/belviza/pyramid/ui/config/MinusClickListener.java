/*
 * Minus-button handler: passes the activity's displayed count to decrementValue, which ignores it
 * at 0 and otherwise redraws the count one lower.
 */
package ru.belviza.pyramid.ui.config;

import android.view.View;

final class MinusClickListener implements View.OnClickListener {
    final CustomConfigActivity activity;

    MinusClickListener(CustomConfigActivity customConfigActivity) {
        this.activity = customConfigActivity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.getPresenter().decrementValue(CustomConfigActivity.getCurrentValue(this.activity));
    }
}
