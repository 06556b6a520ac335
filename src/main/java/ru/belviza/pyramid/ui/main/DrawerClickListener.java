/*
 * Handler for the main toolbar's navigation icon, attached in MainActivity.setupViews; it leaves
 * the action to MainPresenter.openDrawer rather than touching the DrawerLayout itself.
 */
package ru.belviza.pyramid.ui.main;

import android.view.View;

/**
 * Holds a strong reference to the activity for as long as this listener lives.
 */
final class DrawerClickListener implements View.OnClickListener {
    final MainActivity activity;

    DrawerClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * The clicked view is ignored; every click goes through getPresenter().
     */
    @Override
    public final void onClick(View view) {
        activity.getPresenter().openDrawer();
    }
}
