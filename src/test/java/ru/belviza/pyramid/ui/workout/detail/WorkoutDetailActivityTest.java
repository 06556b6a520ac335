/*
 * Tests the screen for one saved history day: its figures, info and chart, removal after
 * confirmation, and Try again. Workouts are stored with TestScreens.saveWorkout; their history
 * numbers follow save order starting at 1. The screen is opened either by that number or from a
 * row on the main screen. Removal is checked through the main screen's list and totals, which must
 * follow the deletion while the detail screen finishes.
 */
package ru.belviza.pyramid.ui.workout.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.belviza.pyramid.TestScreens.idle;
import static ru.belviza.pyramid.TestScreens.launchMain;
import static ru.belviza.pyramid.TestScreens.saveWorkout;
import static ru.belviza.pyramid.TestScreens.text;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ru.belviza.pyramid.ViewIds;
import ru.belviza.pyramid.data.model.WorkoutRecord;
import ru.belviza.pyramid.data.type.Difficulty;
import ru.belviza.pyramid.data.type.GameState;
import ru.belviza.pyramid.data.type.Mode;
import ru.belviza.pyramid.data2.WorkoutRealmRepository;
import ru.belviza.pyramid.data3.WorkoutRepository;
import ru.belviza.pyramid.ui.main.MainActivity;
import ru.belviza.pyramid.ui.workout.WorkoutActivity;
import ru.pyramid.burpee.R;

@RunWith(RobolectricTestRunner.class)
public class WorkoutDetailActivityTest {

    /**
     * Application context, used to build the intents that open the screen.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The first save is fully done, while the second stops after two of five sets; that split
     * drives every difference in title, button, badge and chart below.
     */
    @Test
    public void showsTheWorkoutsFiguresInfoAndChart() {
        // Up, medium: 3, 5, 7, 9 all done against a previous best of 3 sets.
        saveWorkout(Mode.UP, Difficulty.MEDIUM, 4, 4, 24, 3, GameState.COMPLETED, 95);
        // Down, easy: 6, 5, 4, 3, 2 stopped after two sets.
        saveWorkout(Mode.DOWN, Difficulty.EASY, 5, 2, 11, 5, GameState.STOPPED, 40);

        WorkoutDetailActivity completed = open(1);
        assertEquals("#1", completed.textViewNum.getText().toString());
        assertEquals("Completed", completed.textViewTitle.getText().toString());
        assertTrue(completed.textViewDatetime.getText().toString().contains(" at "));
        assertEquals(View.GONE, completed.buttonTryAgain.getVisibility());
        assertEquals("Up", text(completed, R.id.textViewMode));
        assertEquals("Medium", text(completed, R.id.textViewConfig));
        assertEquals("24 reps", text(completed, R.id.textViewReps));
        assertEquals("4 of 4 sets", text(completed, R.id.textViewDone));
        // The 95 passed last to saveWorkout shows as 1 minute 35 seconds.
        assertEquals("1m 35s", text(completed, R.id.textViewTime));
        // 4 sets done beat the previous best of 3, so the record badge shows; the stopped run's 2
        // against 5 hides it.
        assertEquals(View.VISIBLE, completed.findViewById(R.id.imageViewHasRecord).getVisibility());
        BarChart chart = completed.findViewById(R.id.barChart);
        assertEquals(4, chart.getData().getEntryCount());
        // The chart shows every planned set but highlights only those done: 4 of 4 here, 2 of 5
        // below.
        assertEquals(4, chart.getHighlighted().length);
        // Child 0 of the flipper is the chart; ChartFragmentTest covers child 1, the error view.
        assertEquals(0, ((ViewFlipper) completed.findViewById(R.id.viewFlipper)).getDisplayedChild());

        WorkoutDetailActivity stopped = open(2);
        assertEquals("Stopped", stopped.textViewTitle.getText().toString());
        // Try again shows only for a stopped workout.
        assertEquals(View.VISIBLE, stopped.buttonTryAgain.getVisibility());
        assertEquals("2 of 5 sets", text(stopped, R.id.textViewDone));
        assertEquals(View.GONE, stopped.findViewById(R.id.imageViewHasRecord).getVisibility());
        BarChart stoppedChart = stopped.findViewById(R.id.barChart);
        assertEquals(5, stoppedChart.getData().getEntryCount());
        assertEquals(2, stoppedChart.getHighlighted().length);
    }

    @Test
    public void removeAfterConfirmingDeletesItAndTheListAndTotalsFollow() {
        saveWorkout(Mode.UP, Difficulty.MEDIUM, 4, 4, 24, 3, GameState.COMPLETED, 95);
        saveWorkout(Mode.DOWN, Difficulty.EASY, 5, 2, 11, 5, GameState.STOPPED, 40);
        MainActivity main = launchMain();
        assertEquals("2 workouts", main.textViewDone.getText().toString());
        RecyclerView list = main.viewPager.getChildAt(0).findViewById(R.id.recyclerView);
        // The first row is day #2, so the list puts the newest day first.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The detail screen is built from the intent the row click started, as the app opens it.
        WorkoutDetailActivity detail = Robolectric.buildActivity(WorkoutDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("#2", detail.textViewNum.getText().toString());

        // Cancel keeps it.
        detail.buttonRemove.performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.buttonNegative).performClick();
        idle();
        // Cancel keeps both rows.
        assertEquals(2, list.getAdapter().getItemCount());

        detail.buttonRemove.performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.buttonPositive).performClick();
        idle();
        // Confirming deletes the day and finishes the detail screen, and the still-open main
        // screen refreshes its list and totals.
        assertTrue(detail.isFinishing());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("1 workout", main.textViewDone.getText().toString());
        // Only day #1 and its 24 reps remain to count.
        assertEquals("24 reps", main.textViewReps.getText().toString());
    }

    @Test
    public void tryAgainStartsANewWorkoutWithTheSameModeAndDifficulty() {
        saveWorkout(Mode.DOWN, Difficulty.EASY, 5, 2, 11, 5, GameState.STOPPED, 40);
        WorkoutDetailActivity detail = open(1);

        detail.buttonTryAgain.performClick();
        idle();

        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(WorkoutActivity.class.getName(), started.getComponent().getClassName());
        // The -1 default makes a missing extra fail the check.
        int num = started.getIntExtra("EXTRA_WORKOUT_NUM", -1);
        // The new workout gets number 2, separate from the history day it was copied from.
        assertEquals(2, num);
        WorkoutRecord again = new WorkoutRepository(new WorkoutRealmRepository()).findWorkout(num);
        assertEquals(Mode.DOWN, again.getMode().getModeKind());
        assertEquals(Difficulty.EASY, again.getConfig().getDifficulty());
        // Progress starts at 0, so no sets carry over from the stopped run.
        assertEquals(0, again.getProgress().getNum());
        assertTrue(detail.isFinishing());
    }

    /**
     * Opens the screen by history number through createIntent, as the app does, and idles so its
     * fragments finish loading.
     */
    private WorkoutDetailActivity open(int historyNum) {
        WorkoutDetailActivity activity = Robolectric.buildActivity(WorkoutDetailActivity.class,
                WorkoutDetailActivity.Companion.createIntent(context, historyNum)).setup().get();
        idle();
        return activity;
    }
}
