/*
 * Checks the History tab: rows are listed newest first with number, rep sum, status, duration,
 * difficulty letter, day and a progress ring, and tapping a row opens the detail screen for that
 * workout. The tab's flipper shows child 0 for the list, 1 when nothing has been saved and 2 when
 * a filter matches nothing. Workouts are saved either before launch or while another tab is
 * showing, and filters are applied through the Charts tab's dialog, whose result this tab must
 * follow too.
 */
package ru.belviza.pyramid.ui.main.history;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.belviza.pyramid.TestScreens.adapterRow;
import static ru.belviza.pyramid.TestScreens.charts;
import static ru.belviza.pyramid.TestScreens.idle;
import static ru.belviza.pyramid.TestScreens.launchMain;
import static ru.belviza.pyramid.TestScreens.openFilterDialog;
import static ru.belviza.pyramid.TestScreens.saveWorkout;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import at.grabner.circleprogress.CircleProgressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.belviza.pyramid.ViewIds;
import ru.belviza.pyramid.data.type.Difficulty;
import ru.belviza.pyramid.ui.dialog.filter.FilterDialogFragment;
import ru.belviza.pyramid.data.type.GameState;
import ru.belviza.pyramid.data.type.Mode;
import ru.belviza.pyramid.ui.main.MainActivity;
import ru.belviza.pyramid.ui.workout.detail.WorkoutDetailActivity;
import ru.pyramid.burpee.R;

@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void listsSavedWorkoutsNewestFirstWithTheirFiguresAndOpensOne() {
        // The device clock reads the time the workouts are stamped with.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // Up, medium: 3, 5, 7, 9 all done against a previous best of 3 sets, a record.
        saveWorkout(Mode.UP, Difficulty.MEDIUM, 4, 4, 24, 3, GameState.COMPLETED, 95);
        // Down, easy: 6, 5, 4, 3, 2 stopped after two sets.
        saveWorkout(Mode.DOWN, Difficulty.EASY, 5, 2, 11, 5, GameState.STOPPED, 40);
        MainActivity main = launchMain();
        RecyclerView list = history(main).recyclerView;

        // Both saved workouts are listed, and flipper child 0 is the list.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(0, flipper(main).getDisplayedChild());
        RecyclerView.ViewHolder newest = adapterRow(list, 0);
        // The Down easy workout was saved last, so it is first: number 2, sum 11, stopped after 40
        // s, shown as "00:40" with the letter "E".
        assertEquals("#2", text(newest, R.id.textViewNum));
        assertEquals("11", text(newest, R.id.textViewSum));
        assertEquals("Stopped", text(newest, R.id.textViewStatus));
        assertEquals("00:40", text(newest, R.id.textViewDuration));
        assertEquals("E", text(newest, R.id.textViewConfig));
        // Stamped with the current time, so its date reads as today.
        assertTrue(text(newest, R.id.textViewDatetime).startsWith("Today at "));
        CircleProgressView ring = newest.itemView.findViewById(R.id.progress);
        // The ring's maximum is the 5 planned sets and its value the 2 sets done; it is
        // accent-colored because this run set no record.
        assertEquals(5f, ring.getMaxValue(), 0f);
        assertEquals(2f, ring.getCurrentValue(), 0f);
        assertArrayEquals(new int[]{ContextCompat.getColor(context, R.color.accent)}, ring.getBarColors());

        RecyclerView.ViewHolder oldest = adapterRow(list, 1);
        assertEquals("#1", text(oldest, R.id.textViewNum));
        assertEquals("Completed", text(oldest, R.id.textViewStatus));
        // 95 s is shown as "01:35"; the ring is gold because 4 sets beat the previous best of 3.
        assertEquals("01:35", text(oldest, R.id.textViewDuration));
        CircleProgressView recordRing = oldest.itemView.findViewById(R.id.progress);
        assertArrayEquals(new int[]{ContextCompat.getColor(context, R.color.gold)}, recordRing.getBarColors());

        oldest.itemView.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(WorkoutDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Building the detail screen from the intent the tap started shows "#1", so the intent
        // carries which workout was tapped.
        WorkoutDetailActivity screen = Robolectric.buildActivity(WorkoutDetailActivity.class, detail).setup().get();
        assertEquals("#1", screen.textViewNum.getText().toString());
    }

    @Test
    public void switchesBetweenTheEmptyStatesAndTheListAsWorkoutsComeAndGo() {
        MainActivity main = launchMain();
        HistoryFragment history = history(main);
        // No workouts yet.
        assertEquals(1, flipper(main).getDisplayedChild());

        // Saved, as the complete screen saves it, while the main screen waits behind on another tab.
        main.viewPager.setCurrentItem(2, false);
        idle();
        saveWorkout(Mode.UP, Difficulty.MEDIUM, 4, 4, 24, 3, GameState.COMPLETED, 95);
        main.viewPager.setCurrentItem(0, false);
        idle();
        // Back on the first tab, the list shows the new workout without a relaunch.
        assertEquals(0, flipper(main).getDisplayedChild());
        assertEquals(1, history.recyclerView.getAdapter().getItemCount());

        // A filter applied from the Charts tab that matches none of them (Up unticked): the state
        // of an empty filter result; the dialog's Reset brings the list back.
        FilterDialogFragment dialog = openFilterDialog(charts(main));
        // Mode row 0 is Up, the only mode saved, so nothing matches.
        adapterRow(dialog.recyclerViewMode, 0).itemView.performClick();
        dialog.buttonApply.performClick();
        idle();
        assertEquals(2, flipper(main).getDisplayedChild());

        // A fresh dialog's Reset alone clears the filter; no Apply tap is needed.
        openFilterDialog(charts(main)).buttonReset.performClick();
        idle();
        assertEquals(0, flipper(main).getDisplayedChild());
    }

    private static HistoryFragment history(MainActivity main) {
        // Searches only the activity's top-level fragments and throws AssertionError if no history
        // fragment is among them.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HistoryFragment) {
                return (HistoryFragment) fragment;
            }
        }
        throw new AssertionError("no history tab");
    }

    private static ViewFlipper flipper(MainActivity main) {
        return history(main).getView().findViewById(ViewIds.viewFlipper);
    }

    private static String text(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }
}
