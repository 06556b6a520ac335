/*
 * Click handler that MainActivity attaches to its achievements button in setupViews; each click
 * goes through the static MainActivity.showAchievements bridge to the activity's own
 * showAchievements.
 */
package ru.belviza.pyramid.ui.main;

import android.view.View;

/**
 * Holds a strong reference to the activity for as long as this listener lives.
 */
final class AchievementsClickListener implements View.OnClickListener {
    final MainActivity activity;

    AchievementsClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * The clicked view is ignored; the activity goes to a static helper.
     */
    @Override
    public final void onClick(View view) {
        MainActivity.showAchievements(activity);
    }
}
