/*
 * Checks that the Charts tab's workout count follows the filter dialog. Three saved workouts
 * differ by mode, difficulty or age, each tap in the dialog narrows the set, and both the tab's
 * reset view and the dialog's Reset button bring back the full count. Dialog rows are tapped by
 * adapter position and read back as their selected flags, so the tests rely on the dialog's row
 * order. Each reopened dialog starts from the filter last applied.
 */
package ru.belviza.pyramid.ui.main.charts;

import static org.junit.Assert.assertEquals;
import static ru.belviza.pyramid.TestScreens.adapterRow;
import static ru.belviza.pyramid.TestScreens.charts;
import static ru.belviza.pyramid.TestScreens.idle;
import static ru.belviza.pyramid.TestScreens.launchMain;
import static ru.belviza.pyramid.TestScreens.openFilterDialog;
import static ru.belviza.pyramid.TestScreens.saveWorkout;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.belviza.pyramid.data.type.Difficulty;
import ru.belviza.pyramid.data.type.GameState;
import ru.belviza.pyramid.data.type.Mode;
import ru.belviza.pyramid.ui.dialog.filter.FilterDialogFragment;
import ru.pyramid.burpee.R;

@RunWith(RobolectricTestRunner.class)
public class ChartsFragmentTest {

    @Test
    public void countFollowsTheAppliedFilterAndResetRestoresIt() {
        // The Up medium workout is 40 days old; the other two are from today.
        save(Mode.UP, Difficulty.MEDIUM, 40);
        save(Mode.UP, Difficulty.EASY, 0);
        save(Mode.DOWN, Difficulty.MEDIUM, 0);
        ChartsFragment charts = charts(launchMain());
        assertEquals("3 workouts", charts.textViewCount.getText().toString());
        // The reset view stays hidden while no filter is applied.
        assertEquals(View.INVISIBLE, charts.viewReset.getVisibility());

        // The dialog lists modes Up, Down, ..., difficulties Easy, Medium, ... and periods of 7, 30
        // and 90 days; with no filter every mode and difficulty is ticked. A tap unticks one.
        FilterDialogFragment dialog = openFilterDialog(charts);
        // Mode row 1 is Down, so unticking it drops the Down workout: 3 → 2, and the reset view
        // appears.
        adapterRow(dialog.recyclerViewMode, 1).itemView.performClick();
        dialog.buttonApply.performClick();
        idle();
        assertEquals("2 workouts", charts.textViewCount.getText().toString());
        assertEquals(View.VISIBLE, charts.viewReset.getVisibility());

        dialog = openFilterDialog(charts);
        // Difficulty row 0 is Easy, so unticking it leaves only the 40-day-old Up medium workout.
        adapterRow(dialog.recyclerViewConfig, 0).itemView.performClick();
        dialog.buttonApply.performClick();
        idle();
        assertEquals("1 workout", charts.textViewCount.getText().toString());

        dialog = openFilterDialog(charts);
        // Date row 1 limits the list to the last 30 days, which excludes the only remaining
        // workout, so the count drops to 0.
        adapterRow(dialog.recyclerViewDate, 1).itemView.performClick();
        dialog.buttonApply.performClick();
        idle();
        assertEquals("0 workouts", charts.textViewCount.getText().toString());

        // The tab's reset view clears all three choices at once, so the count goes back to 3 and
        // the view hides again.
        charts.viewReset.performClick();
        idle();
        assertEquals("3 workouts", charts.textViewCount.getText().toString());
        assertEquals(View.INVISIBLE, charts.viewReset.getVisibility());
    }

    @Test
    public void theDialogOpensWithTheCurrentFilterAndItsResetClearsIt() {
        save(Mode.UP, Difficulty.MEDIUM, 0);
        save(Mode.DOWN, Difficulty.EASY, 0);
        ChartsFragment charts = charts(launchMain());
        FilterDialogFragment dialog = openFilterDialog(charts);
        // Six mode rows, all ticked, and no period chosen: the dialog's look when no filter is
        // applied.
        assertEquals("[true, true, true, true, true, true]", selected(dialog.recyclerViewMode));
        assertEquals("[false, false, false]", selected(dialog.recyclerViewDate));
        View week = adapterRow(dialog.recyclerViewDate, 0).itemView;
        assertEquals("7", ((TextView) week.findViewById(R.id.textViewDateValue)).getText().toString());
        assertEquals("days", ((TextView) week.findViewById(R.id.textViewDateUnit)).getText().toString());
        // Unticking Up and Medium and choosing 90 days leaves only the Down easy workout from
        // today: 1.
        adapterRow(dialog.recyclerViewMode, 0).itemView.performClick();
        adapterRow(dialog.recyclerViewConfig, 1).itemView.performClick();
        adapterRow(dialog.recyclerViewDate, 2).itemView.performClick();
        dialog.buttonApply.performClick();
        idle();
        assertEquals("1 workout", charts.textViewCount.getText().toString());

        dialog = openFilterDialog(charts);
        assertEquals("[false, true, true, true, true, true]", selected(dialog.recyclerViewMode));
        // The difficulty list has four rows; only row 1, just unticked, is off.
        assertEquals("[true, false, true, true]", selected(dialog.recyclerViewConfig));
        assertEquals("[false, false, true]", selected(dialog.recyclerViewDate));
        // A second tap on the chosen period clears it.
        adapterRow(dialog.recyclerViewDate, 2).itemView.performClick();
        assertEquals("[false, false, false]", selected(dialog.recyclerViewDate));

        // The dialog's Reset applies the empty filter directly, with no Apply tap, so the count
        // returns to 2 and the tab's reset view hides.
        dialog.buttonReset.performClick();
        idle();
        assertEquals("2 workouts", charts.textViewCount.getText().toString());
        assertEquals(View.INVISIBLE, charts.viewReset.getVisibility());
        dialog = openFilterDialog(charts);
        assertEquals("[true, true, true, true, true, true]", selected(dialog.recyclerViewMode));
        assertEquals("[false, false, false]", selected(dialog.recyclerViewDate));
    }

    /** Saves a completed workout dated some days back, as the complete screen saves one. */
    private static void save(Mode mode, Difficulty difficulty, int daysAgo) {
        // Only the mode, the difficulty and daysAgo vary; every other argument is the same for
        // each saved workout.
        saveWorkout(mode, difficulty, 3, 0, 0, 2, GameState.COMPLETED, 0, daysAgo);
    }

    /**
     * Renders each row's isSelected flag in List.toString form, for example "[true, false, true]",
     * so a whole list can be compared in one assertion.
     */
    private static String selected(RecyclerView list) {
        List<Boolean> states = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            states.add(adapterRow(list, i).itemView.isSelected());
        }
        return states.toString();
    }
}
