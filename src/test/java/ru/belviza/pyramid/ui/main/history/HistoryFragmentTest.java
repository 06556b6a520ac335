package ru.belviza.pyramid.ui.main.history;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import at.grabner.circleprogress.CircleProgressView;


import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.belviza.pyramid.ViewIds;
import ru.belviza.pyramid.data.PrefsStore;
import ru.belviza.pyramid.data.model.Progress;
import ru.belviza.pyramid.data.model.Repetitions;
import ru.belviza.pyramid.data.model.WorkoutDay;
import ru.belviza.pyramid.data.model.WorkoutRecord;
import ru.belviza.pyramid.data.type.Difficulty;
import ru.belviza.pyramid.ui.dialog.filter.FilterDialogFragment;
import ru.belviza.pyramid.ui.main.charts.ChartsFragment;
import ru.belviza.pyramid.data.type.GameState;
import ru.belviza.pyramid.data.type.Mode;
import ru.belviza.pyramid.data2.WorkoutRealmRepository;
import ru.belviza.pyramid.data3.ConfigRepository;
import ru.belviza.pyramid.data3.WorkoutHistoryRepository;
import ru.belviza.pyramid.data3.WorkoutModeRepository;
import ru.belviza.pyramid.data3.WorkoutRepository;
import ru.belviza.pyramid.ui.main.MainActivity;
import ru.belviza.pyramid.ui.start.DifferentStartActivity;
import ru.belviza.pyramid.ui.workout.detail.WorkoutDetailActivity;
import ru.belviza.pyramid.utils.EventBusProvider;
import ru.pyramid.burpee.R;

@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void listsSavedWorkoutsNewestFirstWithTheirFiguresAndOpensOne() {
        // The device clock reads the time the workouts are stamped with.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // Up, medium: 3, 5, 7, 9 all done against a previous best of 3 sets, a record.
        save(Mode.UP, Difficulty.MEDIUM, 4, 4, 24, 3, GameState.COMPLETED, 95);
        // Down, easy: 6, 5, 4, 3, 2 stopped after two sets.
        save(Mode.DOWN, Difficulty.EASY, 5, 2, 11, 5, GameState.STOPPED, 40);
        MainActivity main = launchMain();
        RecyclerView list = history(main).recyclerView;

        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(0, flipper(main).getDisplayedChild());
        RecyclerView.ViewHolder newest = row(list, 0);
        assertEquals("#2", text(newest, R.id.textViewNum));
        assertEquals("11", text(newest, R.id.textViewSum));
        assertEquals("Stopped", text(newest, R.id.textViewStatus));
        assertEquals("00:40", text(newest, R.id.textViewDuration));
        assertEquals("E", text(newest, R.id.textViewConfig));
        assertTrue(text(newest, R.id.textViewDatetime).startsWith("Today at "));
        CircleProgressView ring = newest.itemView.findViewById(R.id.progress);
        assertEquals(5f, ring.getMaxValue(), 0f);
        assertEquals(2f, ring.getCurrentValue(), 0f);
        assertArrayEquals(new int[]{ContextCompat.getColor(context, R.color.accent)}, ring.getBarColors());

        RecyclerView.ViewHolder oldest = row(list, 1);
        assertEquals("#1", text(oldest, R.id.textViewNum));
        assertEquals("Completed", text(oldest, R.id.textViewStatus));
        assertEquals("01:35", text(oldest, R.id.textViewDuration));
        CircleProgressView recordRing = oldest.itemView.findViewById(R.id.progress);
        assertArrayEquals(new int[]{ContextCompat.getColor(context, R.color.gold)}, recordRing.getBarColors());

        oldest.itemView.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(WorkoutDetailActivity.class.getName(), detail.getComponent().getClassName());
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
        save(Mode.UP, Difficulty.MEDIUM, 4, 4, 24, 3, GameState.COMPLETED, 95);
        main.viewPager.setCurrentItem(0, false);
        idle();
        assertEquals(0, flipper(main).getDisplayedChild());
        assertEquals(1, history.recyclerView.getAdapter().getItemCount());

        // A filter applied from the Charts tab that matches none of them (Up unticked): the state
        // of an empty filter result; the dialog's Reset brings the list back.
        FilterDialogFragment dialog = openFilterDialog(main);
        RecyclerView.Adapter modes = dialog.recyclerViewMode.getAdapter();
        RecyclerView.ViewHolder up = modes.createViewHolder(dialog.recyclerViewMode, modes.getItemViewType(0));
        modes.bindViewHolder(up, 0);
        up.itemView.performClick();
        dialog.buttonApply.performClick();
        idle();
        assertEquals(2, flipper(main).getDisplayedChild());

        openFilterDialog(main).buttonReset.performClick();
        idle();
        assertEquals(0, flipper(main).getDisplayedChild());
    }

    private static FilterDialogFragment openFilterDialog(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ChartsFragment) {
                ((ChartsFragment) fragment).viewSearch.performClick();
                idle();
                return (FilterDialogFragment) fragment.getChildFragmentManager().findFragmentByTag("FilterDialogFragment");
            }
        }
        throw new AssertionError("no charts tab");
    }

    /** Saves a finished workout as the complete screen does: the workout, then its history day. */
    private void save(Mode mode, Difficulty difficulty, int sets, int done, int reps, int previous,
                      GameState status, long seconds) {
        WorkoutRealmRepository db = new WorkoutRealmRepository();
        WorkoutRecord workout = WorkoutRecord.Companion.create(new WorkoutModeRepository(db).getMode(mode),
                new ConfigRepository(db, new PrefsStore(context)).getConfig(difficulty));
        workout.setCurrent(new Repetitions(sets));
        workout.setPrevious(new Repetitions(previous));
        Progress progress = new Progress();
        progress.setNum(done);
        progress.setMax(reps);
        progress.setDateStart(seconds);
        workout.setProgress(progress);
        workout.setStatus(status);
        WorkoutRepository workouts = new WorkoutRepository(db);
        int num = workouts.addWorkout(workout).blockingGet();
        WorkoutDay day = new WorkoutDay();
        day.setDate(new Date().getTime());
        day.setRecord(workouts.findWorkout(num));
        new WorkoutHistoryRepository(db, EventBusProvider.createEventBus()).addHistory(day).blockingAwait();
    }

    private MainActivity launchMain() {
        new PrefsStore(context).setShowIntro(false);
        DifferentStartActivity start = Robolectric.buildActivity(DifferentStartActivity.class).setup().get();
        Intent next = shadowOf(start).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        return main;
    }

    private static HistoryFragment history(MainActivity main) {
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

    /** The row the adapter makes for a position, whether or not it is on screen. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    private static String text(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
