/*
 * Checks the workout plans two ways: each plan turns the same record (start 3, step 2, repsMax 20)
 * into its list of per-set targets, and one plan, run as a WorkoutController, reports warm-up,
 * sets, rests and the finish to a recording listener. workout(int) builds the record both tests
 * use. Events turns every listener call into a short string, so one list comparison checks both
 * the order and the numbers of the calls. Each plan gets a fresh record because the controller
 * writes its status and progress back into it.
 */
package ru.belviza.pyramid.ui.workout.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import ru.belviza.pyramid.data.model.Repetitions;
import ru.belviza.pyramid.data.model.WorkoutConfig;
import ru.belviza.pyramid.data.model.WorkoutRecord;
import ru.belviza.pyramid.data.type.GameState;
import ru.belviza.pyramid.ui.workout.plan.fifth.FifthPlan;
import ru.belviza.pyramid.ui.workout.plan.first.FirstPlan;
import ru.belviza.pyramid.ui.workout.plan.fourth.FourthPlan;
import ru.belviza.pyramid.ui.workout.plan.second.SecondPlan;
import ru.belviza.pyramid.ui.workout.plan.sixth.SixthPlan;
import ru.belviza.pyramid.ui.workout.plan.third.ThirdPlan;
import ru.belviza.pyramid.ui.workout.session.WorkoutController;

public class PlansTest {

    /** Four planned sets, starting at 3 reps and adding 2, repsMax 20. */
    private static WorkoutRecord workout(int sets) {
        WorkoutConfig config = new WorkoutConfig();
        config.setStart(3);
        config.setStep(2);
        // repsMax does not cap these short sequences, whose largest target is 9, but it sets the
        // time scale of the controller's limits in the second test.
        config.setRepsMax(20);
        WorkoutRecord workout = new WorkoutRecord();
        workout.setConfig(config);
        // The argument becomes the Repetitions count; with 4 the ascending plan gives 3, 5, 7, 9,
        // adding step 2 to start 3 each time.
        workout.setCurrent(new Repetitions(sets));
        return workout;
    }

    /** Records what the controller tells the workout screen. */
    private static final class Events implements WorkoutController.Listener {
        /**
         * Kept in call order, so the final assertion checks the sequence of screen states as well
         * as their numbers.
         */
        final List<String> seen = new ArrayList<>();

        @Override public void onExerciseStarted(int num) { seen.add("secs " + num); }
        @Override public void onRecoveryStarted(int num, int target) { seen.add("rest " + num + "/" + target); }
        @Override public void onApproachStarted(int num, int target) { seen.add("reps " + num + "/" + target); }
        @Override public void onCountdownStarted(int num, int target) { seen.add("warmup " + num + "/" + target); }
        @Override public void onTotalUpdated(int maxProgressValue) { seen.add("total " + maxProgressValue); }
        @Override public void onSequenceFinished() { seen.add("finished"); }
    }

    @Test
    public void eachModesPlanBuildsItsSequence() {
        assertEquals(Arrays.asList(3, 5, 7, 9), new SixthPlan(workout(4)).createSequence());
        assertEquals(Arrays.asList(9, 7, 5, 3), new FifthPlan(workout(4)).createSequence());
        // FirstPlan gives the same target for every set, here 10, which is half of repsMax.
        assertEquals(Arrays.asList(10, 10, 10, 10), new FirstPlan(workout(4)).createSequence());
        // The there-and-back plans hold five targets for four sets: SecondPlan goes up to 7 and
        // back down, ThirdPlan goes down from 7 and back up.
        assertEquals(Arrays.asList(3, 5, 7, 5, 3), new SecondPlan(workout(4)).createSequence());
        assertEquals(Arrays.asList(7, 5, 3, 5, 7), new ThirdPlan(workout(4)).createSequence());

        // Copied so that sorting below does not touch the list the plan returned; two plans built
        // from equal records must give the same order, so the shuffle is repeatable.
        List<Integer> random = new ArrayList<>(new FourthPlan(workout(4)).createSequence());
        assertEquals(random, new FourthPlan(workout(4)).createSequence());
        // A null comparator sorts by Integer's natural order, and the sorted copy must be the
        // ascending targets.
        random.sort(null);
        assertEquals(Arrays.asList(3, 5, 7, 9), random);
    }

    @Test
    public void aPlanRunsWarmupSetsAndRestsToTheEnd() {
        // Three sets give the targets 3, 5, 7.
        WorkoutRecord record = workout(3);
        WorkoutController plan = new SixthPlan(record);
        Events events = new Events();
        plan.setListener(events);

        plan.prepare();
        assertEquals(GameState.STARTED, record.getStatus());
        // Six calls take the plan from the warm-up through three sets and two rests to the finish.
        // By the rule in the comment below, target 3 gets 10 + 3 × 230 / 20 = 44.5, rounded up to
        // 45; 5 gives 67.5, rounded to 70; 7 gives 90.5, rounded to 95.
        for (int i = 0; i < 6; i++) {
            plan.advance();
        }

        // Each limit is 10 s + index * restTime (0 here) + target scaled so that repsMax takes
        // 230 s, rounded up to a multiple of 5.
        assertEquals(Arrays.asList("warmup 3/15", "reps 3/45", "total 3", "rest 5/70", "reps 5/70",
                "total 8", "rest 7/95", "reps 7/95", "finished"), events.seen);
        // The total events 3 and 8 are the running sums after the first two sets; max 15 is the
        // full sum 3 + 5 + 7.
        assertEquals(15, record.getProgress().getMax());
        assertEquals(3, record.getProgress().getNum());
        // The plan still counts as started after it reports finished.
        assertTrue(plan.isStarted());
    }
}
