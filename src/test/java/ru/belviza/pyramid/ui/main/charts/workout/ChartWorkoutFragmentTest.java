/*
 * Checks the line chart on the Charts tab. It expects one point per saved workout, with x counting
 * 1, 2, 3 in save order and y the sets done. A point's circle is gold when the done count exceeds
 * the previous best passed to the save, and accent otherwise. Applying a mode filter keeps only
 * the matching points, and they keep their original x values.
 */
package ru.belviza.pyramid.ui.main.charts.workout;

import static org.junit.Assert.assertEquals;
import static ru.belviza.pyramid.TestScreens.charts;
import static ru.belviza.pyramid.TestScreens.idle;
import static ru.belviza.pyramid.TestScreens.launchMain;
import static ru.belviza.pyramid.TestScreens.saveWorkout;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.belviza.pyramid.data.type.Difficulty;
import ru.belviza.pyramid.data.type.Filter;
import ru.belviza.pyramid.data.type.GameState;
import ru.belviza.pyramid.data.type.Mode;
import ru.belviza.pyramid.ui.main.charts.ChartsFragment;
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
        // Looked up by tag in the Charts fragment's child manager, so the chart fragment must have
        // been added with exactly that tag.
        ChartWorkoutFragment line = (ChartWorkoutFragment) charts.getChildFragmentManager()
                .findFragmentByTag("ChartWorkoutFragment");
        int gold = ContextCompat.getColor(context, R.color.gold);
        int accent = ContextCompat.getColor(context, R.color.accent);

        LineDataSet points = (LineDataSet) line.chart.getData().getDataSetByIndex(0);
        // Up 3 against 2 and Up 4 against 3 beat their previous bests and show gold; Down 1
        // against 3 does not and shows the accent color.
        assertEquals("[1.0:3.0, 2.0:1.0, 3.0:4.0]", entries(points));
        assertEquals(gold, points.getCircleColor(0));
        assertEquals(accent, points.getCircleColor(1));
        assertEquals(gold, points.getCircleColor(2));

        // Only Up is allowed; null leaves difficulty and date unfiltered.
        charts.onFilterApplied(new Filter(Collections.singletonList(Mode.UP), null, null));
        idle();
        points = (LineDataSet) line.chart.getData().getDataSetByIndex(0);
        // The Down point drops out, but the remaining points keep x values 1 and 3 rather than
        // being renumbered.
        assertEquals("[1.0:3.0, 3.0:4.0]", entries(points));
    }

    /** Saves a completed medium workout of some sets done against a previous best. */
    private static void save(Mode mode, int done, int previous) {
        // done is passed twice and the difficulty is fixed at medium, so the workouts differ only
        // by mode, sets done and previous best.
        saveWorkout(mode, Difficulty.MEDIUM, done, done, 0, previous, GameState.COMPLETED, 0);
    }

    /**
     * Renders each entry as "x:y" with float values, for example "1.0:3.0".
     */
    private static String entries(LineDataSet points) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < points.getEntryCount(); i++) {
            Entry entry = points.getEntryForIndex(i);
            list.add(entry.getX() + ":" + entry.getY());
        }
        return list.toString();
    }
}
