/*
 * Drives whole workouts through the builder and workout screens on two clocks: RxJava computation
 * timers run on a TestScheduler and the Android main looper, and idle advances both together one
 * second at a time. Each test picks a mode, waits for the first set, taps rings to finish sets or
 * skip rests, and then reads back the saved record, the started complete screen, the stop and
 * time-over dialogs and the sounds played. The sound pool is reached by reflection and marked
 * loaded so plays are recorded. The test clock and MobileAds state are reset after every test.
 */
package ru.belviza.pyramid.ui.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.google.android.gms.ads.MobileAds;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import ru.belviza.pyramid.data.model.Progress;
import ru.belviza.pyramid.data.model.WorkoutRecord;
import ru.belviza.pyramid.data.type.GameState;
import ru.belviza.pyramid.data.type.Mode;
import ru.belviza.pyramid.data2.WorkoutRealmRepository;
import ru.belviza.pyramid.data3.WorkoutRepository;
import ru.belviza.pyramid.ui.workout.builder.WorkoutBuilderActivity;
import ru.belviza.pyramid.ui.workout.complete.WorkoutCompleteActivity;
import ru.belviza.pyramid.ui.workout.states.reps.WorkoutRepsFragment;
import ru.belviza.pyramid.ui.workout.states.rest.WorkoutRestFragment;
import ru.belviza.pyramid.utils.TimeFormatter;
import ru.pyramid.burpee.R;

/**
 * Runs workouts on the workout screen as the builder starts it (default difficulty: start 3, step 2,
 * repsMax 25, rest 5 s), with the RxJava clock driven by a TestScheduler.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkoutActivityTest {

    /**
     * The four raw sounds that every full run is expected to play at least once.
     */
    private static final int[] SOUNDS = {R.raw.sound_rest, R.raw.sound_reps, R.raw.sound_interval, R.raw.sound_complete};

    /**
     * Stands in for every computation scheduler, so Rx timers fire only when the test advances it.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Kept so a test can drive the workout screen's lifecycle through destroy.
     */
    private ActivityController<WorkoutActivity> screen;

    @Before
    public void useTestClock() {
        // Must be installed before any screen is created, so the timers the screens start
        // subscribe on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // Frames come as the looper clock moves, so the pulses animate in step with the timers.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void reset() {
        // Removes the test clock so later tests get normal schedulers.
        RxJavaPlugins.reset();
        MobileAds.reset();
    }

    /** Opens the builder, picks the mode as its dialog does and presses Start. */
    private WorkoutActivity start(Mode mode) {
        // Built with default difficulty; onModeChosen is called directly, as the mode dialog would
        // call it.
        WorkoutBuilderActivity builder = Robolectric.buildActivity(WorkoutBuilderActivity.class,
                WorkoutBuilderActivity.companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        idle(0);
        builder.onModeChosen(mode);
        idle(0);
        builder.buttonStart.performClick();
        // The workout screen is built from the exact intent that Start produced, so it receives
        // whatever the builder put in.
        screen = Robolectric.buildActivity(WorkoutActivity.class, shadowOf(builder).getNextStartedActivity()).setup();
        idle(0);
        return screen.get();
    }

    /** Lets the given seconds pass on both clocks, one at a time, after the next frame. */
    private void idle(int seconds) {
        // One frame delay first, so pending layout and animation run even when seconds is 0. Then
        // each second moves the Rx clock and the looper by the same amount, keeping timers and
        // animations in step.
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        for (int i = 0; i < seconds; i++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** Waits until the next set shows. */
    private void untilSet(WorkoutActivity activity) {
        // Gives up silently after 200 seconds; a workout that never reaches a set then fails at
        // the caller's next cast or assertion.
        for (int second = 0; second < 200 && !(shown(activity) instanceof WorkoutRepsFragment); second++) {
            idle(1);
        }
    }

    private static Fragment shown(WorkoutActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.containerWorkout);
    }

    private static WorkoutRecord saved(WorkoutActivity activity) {
        // The number of the workout is taken from the screen's own intent extra, with -1 if it is
        // missing. The record is read fresh from storage on each call, so it reflects the latest
        // save.
        int num = activity.getIntent().getIntExtra("EXTRA_WORKOUT_NUM", -1);
        return new WorkoutRepository(new WorkoutRealmRepository()).findWorkout(num);
    }

    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog has its own positive button id, not the standard AlertDialog button.
        dialog.findViewById(R.id.buttonPositive).performClick();
    }

    /** The screen's sound pool, with every sound reported loaded. */
    private static ShadowSoundPool loadedSounds(WorkoutActivity activity) throws Exception {
        // Two reflection hops: the presenter's soundHelper, then that helper's SoundPool.
        Field helper = WorkoutPresenter.class.getDeclaredField("soundHelper");
        helper.setAccessible(true);
        Field pool = WorkoutSoundHelper.class.getDeclaredField("pool");
        pool.setAccessible(true);
        ShadowSoundPool sounds = shadowOf((SoundPool) pool.get(helper.get(activity.presenter)));
        for (int sound : SOUNDS) {
            // Marking each resource loaded lets the pool play it, so wasResourcePlayed can record
            // every play.
            sounds.notifyResourceLoaded(sound, true);
        }
        return sounds;
    }

    @Test
    public void eachModeRunsItsPlanToTheEndAndIsSavedCompleted() throws Exception {
        // mode, sets, total reps
        Object[][] runs = {
                {Mode.UP, 4, 3 + 5 + 7 + 9},
                {Mode.DOWN, 4, 9 + 7 + 5 + 3},
                {Mode.STANDARD, 4, 13 * 4},
                {Mode.RANDOM, 4, 3 + 5 + 7 + 9},
                {Mode.UP_DOWN, 7, 3 + 5 + 7 + 9 + 7 + 5 + 3},
                {Mode.DOWN_UP, 5, 7 + 5 + 3 + 5 + 7},
        };
        // Each run builds a new builder and workout screen and replaces screen, so the runs share
        // only the test clock.
        for (Object[] run : runs) {
            WorkoutActivity activity = start((Mode) run[0]);
            ShadowSoundPool sounds = loadedSounds(activity);
            assertEquals(activity.getString(R.string.workout_title_ready), activity.textViewTitle.getText().toString());
            untilSet(activity);
            // Set when the first set shows, so the saved duration must exclude the ready countdown
            // before it.
            long begun = clock.now(TimeUnit.SECONDS);

            // Tap the ring of each set, and of each rest as soon as it can be skipped.
            for (int second = 0; second < 1000 && !activity.isFinishing(); second++) {
                idle(1);
                // Any fragment other than a set is cast as a rest; an unexpected third fragment
                // would fail here with a ClassCastException.
                Fragment shown = shown(activity);
                if (shown instanceof WorkoutRepsFragment) {
                    ((WorkoutRepsFragment) shown).progressView.performClick();
                } else if (((WorkoutRestFragment) shown).progressView.isEnabled()) {
                    ((WorkoutRestFragment) shown).progressView.performClick();
                }
            }

            String mode = run[0].toString();
            Progress progress = saved(activity).getProgress();
            // The mode name is the assertion message, so a failure shows which run broke.
            assertEquals(mode, GameState.COMPLETED, saved(activity).getStatus());
            assertEquals(mode, run[1], progress.getNum());
            assertEquals(mode, run[2], progress.getMax());
            // dateStart holds the workout's length in seconds, which must equal the Rx seconds
            // elapsed since the first set.
            assertEquals(mode, clock.now(TimeUnit.SECONDS) - begun, progress.getDateStart());
            assertEquals(mode, TimeFormatter.INSTANCE.formatClock(progress.getDateStart()), activity.textViewTime.getText().toString());
            // The progress bar's maximum equals the number of sets in the plan.
            assertEquals(mode, run[1], activity.progressBar.getMax());

            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(WorkoutCompleteActivity.class.getName(), next.getComponent().getClassName());
            // The complete screen must receive the same workout number the record was saved under.
            assertEquals(saved(activity).getId(), next.getIntExtra("EXTRA_WORKOUT_NUM", -1));
            for (int sound : SOUNDS) {
                assertTrue(mode + " sound " + sound, sounds.wasResourcePlayed(sound));
            }
        }
    }

    @Test
    public void aSetsTimeLimitGivesACueThenTimeOverAndTheRewardedVideoRepeatsTheSet() throws Exception {
        WorkoutActivity activity = start(Mode.UP);
        ShadowSoundPool sounds = loadedSounds(activity);
        untilSet(activity);
        // Clears what the countdown and first set played, so the cue check below sees only later
        // plays.
        sounds.clearPlayed();
        Fragment firstTry = shown(activity);

        // Set 1: 3 reps in 10 + round(3 * 230 / 25) = 38 s, rounded up to 40 s.
        idle(34);
        assertFalse(sounds.wasResourcePlayed(R.raw.sound_interval));
        idle(1);
        assertTrue(sounds.wasResourcePlayed(R.raw.sound_interval));
        // Still no dialog at 39 s; at 40 s the workout turns to TIME_OVER.
        idle(4);
        assertNull(ShadowDialog.getLatestDialog());
        idle(1);
        assertEquals(GameState.TIME_OVER, WorkoutActivity.getManager(activity).getWorkout().getStatus());

        // With ads loading normally, the positive button brings back set 1 as a new fragment and
        // resumes the workout as STARTED.
        confirm();
        idle(0);
        assertNotSame(firstTry, shown(activity));
        assertTrue(shown(activity) instanceof WorkoutRepsFragment);
        assertEquals(activity.getString(R.string.workout_title_reps, 1), activity.textViewTitle.getText().toString());
        assertEquals(GameState.STARTED, WorkoutActivity.getManager(activity).getWorkout().getStatus());

        ((WorkoutRepsFragment) shown(activity)).progressView.performClick();
        idle(0);
        assertTrue(shown(activity) instanceof WorkoutRestFragment);
        assertEquals("3", activity.textViewSum.getText().toString());
    }

    @Test
    public void timeOverWithNoVideoToWatchEndsTheWorkout() {
        // With ad loading failing, the positive button ends the workout as cancelled and opens no
        // complete screen.
        MobileAds.setLoadsFail(true);
        WorkoutActivity activity = start(Mode.UP);
        untilSet(activity);
        // 40 s is the first Up set's limit, so the time-over dialog is showing after it.
        idle(40);

        confirm();
        idle(0);
        assertEquals(GameState.CANCELLED, saved(activity).getStatus());
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void stopAfterASetSavesItStoppedAndOpensTheCompleteScreen() {
        WorkoutActivity activity = start(Mode.DOWN);
        untilSet(activity);
        ((WorkoutRepsFragment) shown(activity)).progressView.performClick();
        idle(0);

        // The rest can be skipped after 3 s; left alone it runs out into set 2.
        WorkoutRestFragment rest = (WorkoutRestFragment) shown(activity);
        // The rest ring is disabled for its first 3 s, so at 2 s it cannot be skipped and at 3 s
        // it can.
        idle(2);
        assertFalse(rest.progressView.isEnabled());
        idle(1);
        assertTrue(rest.progressView.isEnabled());
        untilSet(activity);
        assertEquals(activity.getString(R.string.workout_title_reps, 2), activity.textViewTitle.getText().toString());

        // Stopping during set 2 counts only the finished first set: 1 set and 9 reps, saved as
        // STOPPED and passed on to the complete screen.
        activity.onBackPressed();
        confirm();
        idle(0);
        WorkoutRecord record = saved(activity);
        assertEquals(GameState.STOPPED, record.getStatus());
        assertEquals(1, record.getProgress().getNum());
        assertEquals(9, record.getProgress().getMax());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WorkoutCompleteActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(record.getId(), next.getIntExtra("EXTRA_WORKOUT_NUM", -1));
    }

    @Test
    public void stopBeforeAnySetCancelsIt() {
        WorkoutActivity activity = start(Mode.UP);
        // No set is finished within these 5 s, so stopping cancels the workout and opens no
        // complete screen.
        idle(5);

        // The pause button opens the same confirm dialog as the back press.
        activity.buttonPause.performClick();
        confirm();
        idle(0);
        assertEquals(GameState.CANCELLED, saved(activity).getStatus());
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The closed screen unloads its sounds and lets its ads go.
        screen.pause().stop().destroy();
    }
}
