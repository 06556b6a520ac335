/*
 * Helpers that connect stored workout records to the sequence builders. sumTotal picks a builder
 * by the record's mode and adds up its list, and applyWorkoutLevel derives start and step from a
 * level. resolveTarget builds the Repetitions target for a set, while roundHalf and roundTenth do
 * the rounded divisions the others need.
 */
package ru.belviza.pyramid.utils;

import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import ru.belviza.pyramid.data.model.Repetitions;
import ru.belviza.pyramid.data.model.WorkoutConfig;
import ru.belviza.pyramid.data.model.WorkoutMode;
import ru.belviza.pyramid.data.model.WorkoutRecord;
import ru.belviza.pyramid.data.model.WorkoutSet;
import ru.belviza.pyramid.data.type.Mode;

import java.util.List;

public final class WorkoutUtilsKt {
    public static final int roundHalf(int value) {
        // Divides in float and rounds to the nearest int with halves going up. For example, 7
        // gives 3.5 and then 4, and 6 gives 3.
        return kotlin.math.MathKt.roundToInt((float) value / 2.0F);
    }

    public static final int sumTotal(WorkoutRecord workout) {
        Intrinsics.checkParameterIsNotNull(workout, "workout");
        WorkoutMode workoutMode = workout.getMode();
        Mode mode;
        if (workoutMode != null) {
            mode = workoutMode.getModeKind();
        } else {
            mode = null;
        }
        // A record with no mode, no current target or no config stops with a NullPointerException
        // instead of being summed.
        if (mode == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Repetitions target = workout.getCurrent();
        if (target == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        WorkoutConfig config = workout.getConfig();
        if (config == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        List<Integer> sequence;
        // Each of the six Mode constants maps to one builder. Any other value reaches the default
        // branch and throws.
        switch (mode) {
            case UP:
                sequence = WorkoutSequencesKt.linearSequence(target, config);
                break;
            case DOWN:
                sequence = WorkoutSequencesKt.reversedSequence(target, config);
                break;
            case DOWN_UP:
                sequence = WorkoutSequencesKt.mirroredSequence(target, config);
                break;
            case RANDOM:
                sequence = WorkoutSequencesKt.shuffledSequence(target, config);
                break;
            case STANDARD:
                sequence = WorkoutSequencesKt.constantSequence(target, config);
                break;
            case UP_DOWN:
                sequence = WorkoutSequencesKt.pyramidSequence(target, config);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // For example, UP_DOWN with count 5, start 3, step 5 gives [3, 8, 13, 8, 3], which totals
        // 35.
        return CollectionsKt.sumOfInt((Iterable) sequence);
    }

    public static final WorkoutConfig applyWorkoutLevel(WorkoutConfig config, int level) {
        Intrinsics.checkParameterIsNotNull(config, "config");
        // Mutates the passed config and returns that same object.
        config.setLevel(level);
        config.setStart(roundTenth(level));
        // The step follows from the start, so the level alone decides both: 25 gives start 3, step 5.
        config.setStep(config.getStart() * 2 - 1);
        return config;
    }

    public static final Repetitions resolveTarget(WorkoutSet record) {
        Intrinsics.checkParameterIsNotNull(record, "record");
        Repetitions countRecord = record.getRepetitions();
        WorkoutMode workoutMode = record.getMode();
        Mode mode;
        if (workoutMode != null) {
            mode = workoutMode.getModeKind();
        } else {
            mode = null;
        }
        if (mode == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // With no stored repetitions, the target comes from the mode alone. Otherwise the stored
        // count is carried over together with the mode.
        return countRecord == null
                ? Repetitions.Factory.fromMode(mode)
                : Repetitions.Factory.fromCountAndMode(countRecord.getCount(), mode);
    }

    public static final int roundTenth(int value) {
        // Uses the same float rounding as roundHalf, but divides by ten: 14 gives 1, and 15 gives
        // 2.
        return kotlin.math.MathKt.roundToInt((float) value / 10.0F);
    }
}
