package ru.belviza.pyramid.ui.main;

import android.view.View;
import ru.belviza.pyramid.data.type.LeaderboardCategory;

/**
 * Holds the activity so clicks can pass it to the static showLeaderboard helper.
 */
final class TotalClickListener implements View.OnClickListener {
    final MainActivity activity;

    TotalClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Always dispatches TOTAL, whatever view was clicked.
     */
    @Override
    public final void onClick(View view) {
        MainActivity.showLeaderboard(this.activity, LeaderboardCategory.TOTAL);
    }
}
