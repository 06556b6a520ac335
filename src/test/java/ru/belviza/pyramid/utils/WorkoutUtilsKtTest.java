/*
 * Checks three helpers in WorkoutUtilsKt. resolveTarget picks the next number of sets from a
 * mode's stored best, sumTotal adds up a workout's planned repetitions for its mode, and
 * applyWorkoutLevel sets start, step and maximum from a level. Modes are told apart only by their
 * code string, which mode() sets directly.
 */
package ru.belviza.pyramid.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import ru.belviza.pyramid.data.model.Repetitions;
import ru.belviza.pyramid.data.model.WorkoutConfig;
import ru.belviza.pyramid.data.model.WorkoutMode;
import ru.belviza.pyramid.data.model.WorkoutRecord;
import ru.belviza.pyramid.data.model.WorkoutSet;

public class WorkoutUtilsKtTest {

    private static WorkoutMode mode(String dbCode) {
        WorkoutMode mode = new WorkoutMode();
        mode.code = dbCode;
        return mode;
    }

    /** The best record of a mode, with the number of sets stored, or none. */
    private static int nextTarget(String dbCode, Repetitions stored) {
        WorkoutSet record = new WorkoutSet();
        record.mode = mode(dbCode);
        record.setRepetitions(stored);
        // The stored Repetitions may be null, meaning no earlier record for the mode.
        return WorkoutUtilsKt.resolveTarget(record).getCount();
    }

    /** Four sets starting at 3 reps and adding 2, repsMax 7. */
    private static int peak(String dbCode) {
        WorkoutConfig config = new WorkoutConfig();
        config.setStart(3);
        config.setStep(2);
        config.setRepsMax(7);
        // create ties the mode to the config, so sumTotal follows that mode's plan.
        WorkoutRecord workout = WorkoutRecord.Companion.create(mode(dbCode), config);
        workout.setCurrent(new Repetitions(4));
        return WorkoutUtilsKt.sumTotal(workout);
    }

    @Test
    public void theNextTargetStartsAtFourOrSixAndGrowsByOneOrTwo() {
        // Without a stored record, DIAMOND starts at 6 and the other modes at 4.
        assertEquals(4, nextTarget("STANDART", null));
        assertEquals(6, nextTarget("DIAMOND", null));
        assertEquals(4, nextTarget("INFINITE", null));
        // From 7 stored sets, STANDART adds 1 to reach 8, while DIAMOND and INFINITE add 2 to
        // reach 9.
        assertEquals(8, nextTarget("STANDART", new Repetitions(7)));
        assertEquals(9, nextTarget("DIAMOND", new Repetitions(7)));
        assertEquals(9, nextTarget("INFINITE", new Repetitions(7)));
    }

    @Test
    public void thePeakIsTheSumOfTheModesPlan() {
        assertEquals(24, peak("STANDART"));  // 3 5 7 9
        assertEquals(24, peak("REVERSE"));   // 9 7 5 3
        assertEquals(24, peak("RANDOM"));    // 3 5 7 9 shuffled
        // The two-way modes hold five targets for four sets, so their sums differ from 24.
        assertEquals(23, peak("DIAMOND"));   // 3 5 7 5 3
        assertEquals(27, peak("INFINITE"));  // 7 5 3 5 7
        // Half of 7 rounded up is 4, and 4 × 4 = 16; start and step play no part.
        assertEquals(16, peak("CONSTANT"));  // 4 sets of half of 7, rounded up
    }

    @Test
    public void aLevelSetsTheMaximumStartAndStepOfTheCustomDifficulty() {
        WorkoutConfig config = new WorkoutConfig();
        config.setStep(9);
        // Level 25 gives repsMax 25, start 3 and step 5, overwriting the earlier step 9.
        WorkoutUtilsKt.applyWorkoutLevel(config, 25);
        assertEquals(25, config.getRepsMax());
        assertEquals(3, config.getStart());
        assertEquals(5, config.getStep());

        // Applying the same level again leaves the step at 5.
        WorkoutUtilsKt.applyWorkoutLevel(config, 25);
        assertEquals(5, config.getStep());
        // Level 14 gives start 1 and step 1; its repsMax is not checked here.
        WorkoutUtilsKt.applyWorkoutLevel(config, 14);
        assertEquals(1, config.getStart());
        assertEquals(1, config.getStep());
    }
}
