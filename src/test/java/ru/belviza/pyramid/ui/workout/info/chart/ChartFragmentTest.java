package ru.belviza.pyramid.ui.workout.info.chart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.ViewFlipper;

import java.util.Date;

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
import ru.belviza.pyramid.ui.workout.detail.WorkoutDetailActivity;
import ru.belviza.pyramid.utils.EventBusProvider;
import ru.pyramid.burpee.R;

@RunWith(RobolectricTestRunner.class)
public class ChartFragmentTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void showsTheErrorViewWhenTheSetsDoneDoNotAddUpToTheSavedReps() {
        // Up, medium plans 3, 5, 7, 9: two sets done make 8 reps, not the 10 saved.
        save(2, 10);
        WorkoutDetailActivity detail = Robolectric.buildActivity(WorkoutDetailActivity.class,
                WorkoutDetailActivity.Companion.createIntent(context, 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ((ViewFlipper) detail.findViewById(R.id.viewFlipper)).getDisplayedChild());
    }

    /** Saves a stopped up, medium workout of four planned sets, as the complete screen saves one. */
    private void save(int done, int reps) {
        WorkoutRealmRepository db = new WorkoutRealmRepository();
        WorkoutRecord workout = WorkoutRecord.Companion.create(new WorkoutModeRepository(db).getMode(Mode.UP),
                new ConfigRepository(db, new PrefsStore(context)).getConfig(Difficulty.MEDIUM));
        workout.setCurrent(new Repetitions(4));
        Progress progress = new Progress();
        progress.setNum(done);
        progress.setMax(reps);
        workout.setProgress(progress);
        workout.setStatus(GameState.STOPPED);
        WorkoutRepository workouts = new WorkoutRepository(db);
        int num = workouts.addWorkout(workout).blockingGet();
        WorkoutDay day = new WorkoutDay();
        day.setDate(new Date().getTime());
        day.setRecord(workouts.findWorkout(num));
        new WorkoutHistoryRepository(db, EventBusProvider.createEventBus()).addHistory(day).blockingAwait();
    }
}
