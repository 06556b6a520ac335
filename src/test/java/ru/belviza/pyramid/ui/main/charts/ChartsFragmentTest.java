package ru.belviza.pyramid.ui.main.charts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.belviza.pyramid.data.PrefsStore;
import ru.belviza.pyramid.data.model.Progress;
import ru.belviza.pyramid.data.model.Repetitions;
import ru.belviza.pyramid.data.model.WorkoutDay;
import ru.belviza.pyramid.data.model.WorkoutRecord;
import ru.belviza.pyramid.data.type.Difficulty;
import ru.belviza.pyramid.data.type.GameState;
import ru.belviza.pyramid.data.type.Mode;
import ru.belviza.pyramid.data2.WorkoutRealmRepository;
import ru.belviza.pyramid.data3.ConfigRepository;
import ru.belviza.pyramid.data3.WorkoutHistoryRepository;
import ru.belviza.pyramid.data3.WorkoutModeRepository;
import ru.belviza.pyramid.data3.WorkoutRepository;
import ru.belviza.pyramid.ui.dialog.filter.FilterDialogFragment;
import ru.belviza.pyramid.ui.main.MainActivity;
import ru.belviza.pyramid.ui.start.DifferentStartActivity;
import ru.belviza.pyramid.utils.EventBusProvider;
import ru.pyramid.burpee.R;

@RunWith(RobolectricTestRunner.class)
public class ChartsFragmentTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void countFollowsTheAppliedFilterAndResetRestoresIt() {
        save(Mode.UP, Difficulty.MEDIUM, 40);
        save(Mode.UP, Difficulty.EASY, 0);
        save(Mode.DOWN, Difficulty.MEDIUM, 0);
        ChartsFragment charts = charts(launchMain());
        assertEquals("3 workouts", charts.textViewCount.getText().toString());
        assertEquals(View.INVISIBLE, charts.viewReset.getVisibility());

        // The dialog lists modes Up, Down, ..., difficulties Easy, Medium, ... and periods of 7, 30
        // and 90 days; with no filter every mode and difficulty is ticked. A tap unticks one.
        FilterDialogFragment dialog = openDialog(charts);
        row(dialog.recyclerViewMode, 1).itemView.performClick();
        dialog.buttonApply.performClick();
        idle();
        assertEquals("2 workouts", charts.textViewCount.getText().toString());
        assertEquals(View.VISIBLE, charts.viewReset.getVisibility());

        dialog = openDialog(charts);
        row(dialog.recyclerViewConfig, 0).itemView.performClick();
        dialog.buttonApply.performClick();
        idle();
        assertEquals("1 workout", charts.textViewCount.getText().toString());

        dialog = openDialog(charts);
        row(dialog.recyclerViewDate, 1).itemView.performClick();
        dialog.buttonApply.performClick();
        idle();
        assertEquals("0 workouts", charts.textViewCount.getText().toString());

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
        FilterDialogFragment dialog = openDialog(charts);
        assertEquals("[true, true, true, true, true, true]", selected(dialog.recyclerViewMode));
        assertEquals("[false, false, false]", selected(dialog.recyclerViewDate));
        View week = row(dialog.recyclerViewDate, 0).itemView;
        assertEquals("7", ((TextView) week.findViewById(R.id.textViewDateValue)).getText().toString());
        assertEquals("days", ((TextView) week.findViewById(R.id.textViewDateUnit)).getText().toString());
        row(dialog.recyclerViewMode, 0).itemView.performClick();
        row(dialog.recyclerViewConfig, 1).itemView.performClick();
        row(dialog.recyclerViewDate, 2).itemView.performClick();
        dialog.buttonApply.performClick();
        idle();
        assertEquals("1 workout", charts.textViewCount.getText().toString());

        dialog = openDialog(charts);
        assertEquals("[false, true, true, true, true, true]", selected(dialog.recyclerViewMode));
        assertEquals("[true, false, true, true]", selected(dialog.recyclerViewConfig));
        assertEquals("[false, false, true]", selected(dialog.recyclerViewDate));
        // A second tap on the chosen period clears it.
        row(dialog.recyclerViewDate, 2).itemView.performClick();
        assertEquals("[false, false, false]", selected(dialog.recyclerViewDate));

        dialog.buttonReset.performClick();
        idle();
        assertEquals("2 workouts", charts.textViewCount.getText().toString());
        assertEquals(View.INVISIBLE, charts.viewReset.getVisibility());
        dialog = openDialog(charts);
        assertEquals("[true, true, true, true, true, true]", selected(dialog.recyclerViewMode));
        assertEquals("[false, false, false]", selected(dialog.recyclerViewDate));
    }

    /** Saves a completed workout dated some days back, as the complete screen saves one. */
    private void save(Mode mode, Difficulty difficulty, int daysAgo) {
        WorkoutRealmRepository db = new WorkoutRealmRepository();
        WorkoutRecord workout = WorkoutRecord.Companion.create(new WorkoutModeRepository(db).getMode(mode),
                new ConfigRepository(db, new PrefsStore(context)).getConfig(difficulty));
        workout.setCurrent(new Repetitions(3));
        workout.setPrevious(new Repetitions(2));
        workout.setProgress(new Progress());
        workout.setStatus(GameState.COMPLETED);
        WorkoutRepository workouts = new WorkoutRepository(db);
        int num = workouts.addWorkout(workout).blockingGet();
        WorkoutDay day = new WorkoutDay();
        day.setDate(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysAgo));
        day.setRecord(workouts.findWorkout(num));
        new WorkoutHistoryRepository(db, EventBusProvider.createEventBus()).addHistory(day).blockingAwait();
    }

    private MainActivity launchMain() {
        new PrefsStore(context).setShowIntro(false);
        DifferentStartActivity start = Robolectric.buildActivity(DifferentStartActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(start).getNextStartedActivity()).setup().get();
        idle();
        return main;
    }

    private static ChartsFragment charts(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ChartsFragment) {
                return (ChartsFragment) fragment;
            }
        }
        throw new AssertionError("no charts tab");
    }

    private static FilterDialogFragment openDialog(ChartsFragment charts) {
        charts.viewSearch.performClick();
        idle();
        return (FilterDialogFragment) charts.getChildFragmentManager().findFragmentByTag("FilterDialogFragment");
    }

    /** The row the adapter makes for a position, whether or not it is on screen. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    private static String selected(RecyclerView list) {
        List<Boolean> states = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            states.add(row(list, i).itemView.isSelected());
        }
        return states.toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
