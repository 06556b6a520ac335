/*
 * Drives the workout builder screen under Robolectric, opening it through the TestScreens helpers
 * and checking the labels, chart and saved workout it prepares. Tests seed records and history
 * through WorkoutRealmRepository and reopen the builder so it reads them. They then load the
 * workout it stored, using the id from WorkoutBuilderActivity.getWorkout, to check that what the
 * screen shows was also persisted. Private helpers read the chart bars, tap text anywhere in the
 * window and add up plan sequences.
 */
package ru.belviza.pyramid.ui.workout.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.belviza.pyramid.TestScreens.dialogView;
import static ru.belviza.pyramid.TestScreens.findText;
import static ru.belviza.pyramid.TestScreens.idle;
import static ru.belviza.pyramid.TestScreens.listRow;
import static ru.belviza.pyramid.TestScreens.openBuilder;
import static ru.belviza.pyramid.TestScreens.tapRow;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ru.belviza.pyramid.data.model.Repetitions;
import ru.belviza.pyramid.data.model.WorkoutDay;
import ru.belviza.pyramid.data.model.WorkoutRecord;
import ru.belviza.pyramid.data.type.Difficulty;
import ru.belviza.pyramid.data.type.Mode;
import ru.belviza.pyramid.data2.WorkoutRealmRepository;
import ru.belviza.pyramid.ui.workout.WorkoutActivity;
import ru.belviza.pyramid.ui.workout.info.chart.ChartFragment;
import ru.belviza.pyramid.ui.workout.plan.third.ThirdPlan;
import ru.pyramid.burpee.R;

/** The builder, opened as the app opens it: launcher, main screen, Start. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutBuilderActivityTest {

    /**
     * Checks the defaults with empty history, then that a later opening copies mode and difficulty
     * from the newest history day and plans one set above the best record.
     */
    @Test
    public void preparesTheNextWorkoutFromTheLastOne() {
        WorkoutBuilderActivity builder = openBuilder();
        // Without a past workout: up, medium, 4 sets of 3, 5, 7, 9.
        assertEquals("Up", builder.textViewMode.getText().toString());
        assertEquals("Medium", builder.textViewConfig.getText().toString());
        // 3 + 5 + 7 + 9 = 24.
        assertEquals("24", builder.textViewSum.getText().toString());
        assertTrue(builder.getSupportFragmentManager().findFragmentByTag("ChartFragment") instanceof ChartFragment);

        // The last workout was down on beast, and the best down record is 7 sets.
        WorkoutRealmRepository db = new WorkoutRealmRepository();
        // The record is looked up by difficulty code first, then mode code; 7 sets becomes the
        // best, and the last argument is a record value like the 150 the mode dialog shows in the
        // next test.
        db.updateRecordTarget(db.findRecordByModeAndConfig("BEAST", Mode.DOWN.getDbCode()), new Repetitions(7), 150);
        WorkoutDay last = new WorkoutDay();
        last.setDate(new Date().getTime());
        last.setRecord(WorkoutRecord.Companion.create(db.findModeByCode(Mode.DOWN.getDbCode()), db.findConfigByCode("BEAST")));
        // Saving a day dated now makes this the last workout the builder reads on its next
        // opening.
        db.saveHistory(last);

        // A fresh opening is needed because the first builder prepared its workout before this
        // history existed.
        builder = openBuilder();
        assertEquals("Down", builder.textViewMode.getText().toString());
        assertEquals("Beast", builder.textViewConfig.getText().toString());
        // 8 sets from 26 down to 5 by 3.
        assertEquals("124", builder.textViewSum.getText().toString());
        // Fetching the stored workout by its id shows that the mode and set count were persisted,
        // not only displayed.
        WorkoutRecord saved = db.findWorkoutByNum(WorkoutBuilderActivity.getWorkout(builder).getId());
        assertEquals(Mode.DOWN, saved.getMode().getModeKind());
        // One set above the record of 7 seeded earlier.
        assertEquals(8, saved.getCurrent().getCount());
    }

    /**
     * Changing mode or difficulty through the dialogs must update the label, the stored workout,
     * the total and the chart together.
     */
    @Test
    public void choosingAModeAndADifficultyUpdatesAndSavesIt() {
        WorkoutRealmRepository db = new WorkoutRealmRepository();
        // Seeds a down record of 150, which the Down row of the mode dialog must show.
        db.updateRecordTarget(db.findRecordByModeAndConfig("EASY", Mode.DOWN.getDbCode()), new Repetitions(5), 150);
        WorkoutBuilderActivity builder = openBuilder();

        builder.viewMode.performClick();
        View modes = dialogView(builder, "ModeDialogFragment");
        // Each mode shows its record.
        assertNotNull(findText(listRow(modes, "Down"), "150"));
        tapRow(modes, "Down and up");
        // The tap must also close the dialog, so its tag is gone from the fragment manager.
        assertNull(builder.getSupportFragmentManager().findFragmentByTag("ModeDialogFragment"));
        assertEquals("Down and up", builder.textViewMode.getText().toString());
        WorkoutRecord saved = db.findWorkoutByNum(WorkoutBuilderActivity.getWorkout(builder).getId());
        assertEquals(Mode.DOWN_UP, saved.getMode().getModeKind());
        // The planned total is the sum of the sets the run will ask for: 7, 5, 3, 5, 7.
        assertEquals("27", builder.textViewSum.getText().toString());
        // ThirdPlan builds the run's sequence from the stored record, so the label is checked
        // against that plan and not only against a constant.
        assertEquals(27, sum(new ThirdPlan(saved).createSequence()));
        // Bars follow the set order, not a sorted one.
        assertEquals(Arrays.asList(7, 5, 3, 5, 7), chart(builder));

        builder.viewConfig.performClick();
        tapRow(dialogView(builder, "ConfigDialogFragment"), "Easy");
        assertEquals("Easy", builder.textViewConfig.getText().toString());
        // Reloaded because the earlier object holds the state from before the difficulty change.
        saved = db.findWorkoutByNum(WorkoutBuilderActivity.getWorkout(builder).getId());
        assertEquals(Difficulty.EASY, saved.getConfig().getDifficulty());
        // With the same Down and up mode, Easy lowers the planned total from 27 to 16.
        assertEquals("16", builder.textViewSum.getText().toString());
    }

    @Test
    public void startOpensTheWorkoutWithItsNumber() {
        WorkoutBuilderActivity builder = openBuilder();
        // Read before Start, because the started screen must get this same number.
        int number = WorkoutBuilderActivity.getWorkout(builder).getId();

        builder.buttonStart.performClick();
        idle();
        // Start finishes the builder as well as launching the workout screen.
        assertTrue(builder.isFinishing());
        Intent started = shadowOf(builder).getNextStartedActivity();
        assertEquals(WorkoutActivity.class.getName(), started.getComponent().getClassName());
        // The -1 default makes a missing extra fail the check instead of matching by chance.
        assertEquals(number, started.getIntExtra("EXTRA_WORKOUT_NUM", -1));
        // With no history, Up is the default mode, and it is already stored when Start is tapped.
        assertEquals(Mode.UP, new WorkoutRealmRepository().findWorkoutByNum(number).getMode().getModeKind());
    }

    @Test
    public void helpRunsTheTwoStepTour() {
        // The first opening shows the tour on its own, so it is stepped through and closed here
        // before the second opening is checked.
        WorkoutBuilderActivity builder = openBuilder();
        // The tour shows by itself only on the first opening.
        tapText(builder, "Next");
        tapText(builder, "Got it");
        builder = openBuilder();
        // A second opening must not show the tour again.
        assertNull(findText(decor(builder), "Tap the mode or the difficulty to change it."));

        // The toolbar help item starts the same tour on demand.
        builder.toolbar.getMenu().performIdentifierAction(R.id.actionHelp, 0);
        assertNotNull(findText(decor(builder), "Tap the mode or the difficulty to change it."));
        tapText(builder, "Next");
        // Next replaces the first hint with the second rather than stacking them.
        assertNull(findText(decor(builder), "Tap the mode or the difficulty to change it."));
        assertNotNull(findText(decor(builder), "Tap the total to change the number of sets."));
        tapText(builder, "Got it");
        assertNull(findText(decor(builder), "Tap the total to change the number of sets."));
    }

    /** The bars of the plan chart. */
    private static List<Integer> chart(WorkoutBuilderActivity builder) {
        // The builder adds the chart under the tag ChartFragment, as the first test checks.
        ChartFragment chart = (ChartFragment) builder.getSupportFragmentManager().findFragmentByTag("ChartFragment");
        // Only the first dataset is read as the plan bars; its float Y values are truncated to
        // int.
        IBarDataSet bars = chart.getBarChart().getData().getDataSetByIndex(0);
        List<Integer> values = new ArrayList<>();
        for (int i = 0; i < bars.getEntryCount(); i++) {
            values.add((int) bars.getEntryForIndex(i).getY());
        }
        return values;
    }

    private static void tapText(Activity activity, String text) {
        // Searches the whole window, so views outside the activity's content layout are found too;
        // idle lets the click's posted work finish before the next check.
        findText(decor(activity), text).performClick();
        idle();
    }

    private static View decor(Activity activity) {
        // The decor view is the window root, so it covers anything added above the content layout.
        return activity.getWindow().getDecorView();
    }

    /**
     * Adds up a plan sequence to compare with the total label; an empty sequence gives 0.
     */
    private static int sum(Iterable<Integer> values) {
        int total = 0;
        for (int value : values) {
            total += value;
        }
        return total;
    }
}
