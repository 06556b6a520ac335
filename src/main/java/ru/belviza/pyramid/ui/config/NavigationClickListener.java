/*
 * Toolbar back-arrow handler: routes to the presenter's cancel, the same path as the system back
 * button, so both leave without a result.
 */
package ru.belviza.pyramid.ui.config;

import android.view.View;

final class NavigationClickListener implements View.OnClickListener {
    final CustomConfigActivity activity;

    NavigationClickListener(CustomConfigActivity customConfigActivity) {
        this.activity = customConfigActivity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.getPresenter().cancel();
    }
}
