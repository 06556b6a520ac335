/*
 * Checks that the detail screen's chart area falls back to its error view when the saved reps
 * don't match the sets done in the planned sequence.
 */
package ru.belviza.pyramid.ui.workout.info.chart;

import static org.junit.Assert.assertEquals;
import static ru.belviza.pyramid.TestScreens.idle;
import static ru.belviza.pyramid.TestScreens.saveWorkout;

import android.content.Context;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.belviza.pyramid.data.type.Difficulty;
import ru.belviza.pyramid.data.type.GameState;
import ru.belviza.pyramid.data.type.Mode;
import ru.belviza.pyramid.ui.workout.detail.WorkoutDetailActivity;
import ru.pyramid.burpee.R;

@RunWith(RobolectricTestRunner.class)
public class ChartFragmentTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void showsTheErrorViewWhenTheSetsDoneDoNotAddUpToTheSavedReps() {
        // Up, medium plans 3, 5, 7, 9: two sets done make 8 reps, not the 10 saved.
        saveWorkout(Mode.UP, Difficulty.MEDIUM, 4, 2, 10, null, GameState.STOPPED, 0);
        // History number 1 is the only day saved in this test.
        WorkoutDetailActivity detail = Robolectric.buildActivity(WorkoutDetailActivity.class,
                WorkoutDetailActivity.Companion.createIntent(context, 1)).setup().get();
        idle();

        // Child 1 of the flipper is the error view, while child 0 would be the chart.
        assertEquals(1, ((ViewFlipper) detail.findViewById(R.id.viewFlipper)).getDisplayedChild());
    }
}
