package ru.belviza.pyramid.ui.main.charts.workout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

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
import ru.belviza.pyramid.data.type.Filter;
import ru.belviza.pyramid.data.type.GameState;
import ru.belviza.pyramid.data.type.Mode;
import ru.belviza.pyramid.data2.WorkoutRealmRepository;
import ru.belviza.pyramid.data3.ConfigRepository;
import ru.belviza.pyramid.data3.WorkoutHistoryRepository;
import ru.belviza.pyramid.data3.WorkoutModeRepository;
import ru.belviza.pyramid.data3.WorkoutRepository;
import ru.belviza.pyramid.ui.main.MainActivity;
import ru.belviza.pyramid.ui.main.charts.ChartsFragment;
import ru.belviza.pyramid.ui.start.DifferentStartActivity;
import ru.belviza.pyramid.utils.EventBusProvider;
import ru.pyramid.burpee.R;

@RunWith(RobolectricTestRunner.class)
public class ChartWorkoutFragmentTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void getsOneAscendingPointPerMatchingWorkoutWithRecordsMarked() {
        save(Mode.UP, 3, 2);
        save(Mode.DOWN, 1, 3);
        save(Mode.UP, 4, 3);
        ChartsFragment charts = charts(launchMain());
        ChartWorkoutFragment line = (ChartWorkoutFragment) charts.getChildFragmentManager()
                .findFragmentByTag("ChartWorkoutFragment");
        int gold = ContextCompat.getColor(context, R.color.gold);
        int accent = ContextCompat.getColor(context, R.color.accent);

        LineDataSet points = (LineDataSet) line.chart.getData().getDataSetByIndex(0);
        assertEquals("[1.0:3.0, 2.0:1.0, 3.0:4.0]", entries(points));
        assertEquals(gold, points.getCircleColor(0));
        assertEquals(accent, points.getCircleColor(1));
        assertEquals(gold, points.getCircleColor(2));

        charts.onFilterApplied(new Filter(Collections.singletonList(Mode.UP), null, null));
        idle();
        points = (LineDataSet) line.chart.getData().getDataSetByIndex(0);
        assertEquals("[1.0:3.0, 3.0:4.0]", entries(points));
    }

    /** Saves a completed up, medium workout of some sets done against a previous best. */
    private void save(Mode mode, int done, int previous) {
        WorkoutRealmRepository db = new WorkoutRealmRepository();
        WorkoutRecord workout = WorkoutRecord.Companion.create(new WorkoutModeRepository(db).getMode(mode),
                new ConfigRepository(db, new PrefsStore(context)).getConfig(Difficulty.MEDIUM));
        workout.setCurrent(new Repetitions(done));
        workout.setPrevious(new Repetitions(previous));
        Progress progress = new Progress();
        progress.setNum(done);
        workout.setProgress(progress);
        workout.setStatus(GameState.COMPLETED);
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

    private static String entries(LineDataSet points) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < points.getEntryCount(); i++) {
            Entry entry = points.getEntryForIndex(i);
            list.add(entry.getX() + ":" + entry.getY());
        }
        return list.toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
