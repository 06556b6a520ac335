/*
 * Handles toolbar menu clicks, acting only on the help item by starting the showcases and then
 * asking the presenter to show its showcase.
 */
package ru.belviza.pyramid.ui.workout.builder;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import ru.pyramid.burpee.R;

final class HelpMenuListener implements Toolbar.OnMenuItemClickListener {

    final WorkoutBuilderActivity activity;

    HelpMenuListener(WorkoutBuilderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(item, "item");

        // Any other item returns false, which leaves the click unhandled here.
        if (item.getItemId() != R.id.actionHelp) {
            return false;
        }

        // Showcases start first, then the presenter's showShowcase runs. Returning true marks the
        // click consumed.
        WorkoutBuilderActivity.startShowcases(activity);

        activity.getPresenter().showShowcase();

        return true;
    }
}
