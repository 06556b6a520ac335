/*
 * Builds the per-set repetition counts for each workout mode from a target count and a config's
 * start and step. The linear, reversed and shuffled lists reuse one arithmetic progression from
 * buildAscendingSequence. The pyramid and mirrored shapes build half a progression and join it
 * around a middle value, and the constant list repeats one value count times.
 */
package ru.belviza.pyramid.utils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import ru.belviza.pyramid.data.model.Repetitions;
import ru.belviza.pyramid.data.model.WorkoutConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class WorkoutSequencesKt {
    public static final List<Integer> reversedSequence(Repetitions target, WorkoutConfig config) {
        Intrinsics.checkParameterIsNotNull(target, "target");
        Intrinsics.checkParameterIsNotNull(config, "config");
        // asReversed gives a reversed view over the freshly built list rather than a second list.
        // For example, count 3, start 3, step 5 gives [13, 8, 3].
        return CollectionsKt.asReversed(buildAscendingSequence(target, config));
    }

    /**
     * Example: count 5, start 10, step 2 gives half 2 and steps [12, 14]. The list is reversed() of the
     * steps, then start, then the steps, which is 2 * half + 1 values.
     */
    public static final List<Integer> mirroredSequence(Repetitions target, WorkoutConfig config) {
        Intrinsics.checkParameterIsNotNull(target, "target");
        Intrinsics.checkParameterIsNotNull(config, "config");
        // Integer division drops the odd one, so count 5 and count 4 both give half 2 and a
        // five-value list. Count 0 or 1 gives just [start].
        int half = target.getCount() / 2;
        ArrayList<Integer> steps = new ArrayList<>();
        int start = config.getStart();
        int index = 1;
        if (1 <= half) {
            while (true) {
                start += config.getStep();
                steps.add(start);
                if (index == half) {
                    break;
                }

                ++index;
            }
        }
        // The loop moved only the local start variable, so this reads the config's original start
        // back as the middle value.
        int peak = config.getStart();
        ArrayList<Integer> result = new ArrayList<>();
        result.addAll(CollectionsKt.reversed((Iterable) steps));
        result.add(peak);
        result.addAll(steps);
        return result;
    }

    public static final List<Integer> shuffledSequence(Repetitions target, WorkoutConfig config) {
        Intrinsics.checkParameterIsNotNull(target, "target");
        Intrinsics.checkParameterIsNotNull(config, "config");
        List<Integer> ascending = buildAscendingSequence(target, config);
        // The fixed seed makes the shuffle produce the same order every time for the same count,
        // start and step.
        Random random = new Random(12345L);
        return CollectionsKt.shuffled((Iterable) ascending, random);
    }

    public static final List<Integer> constantSequence(Repetitions target, WorkoutConfig config) {
        Intrinsics.checkParameterIsNotNull(target, "target");
        Intrinsics.checkParameterIsNotNull(config, "config");
        ArrayList<Integer> result = new ArrayList<>();
        int count = target.getCount();
        // Every entry is repsMax halved by roundHalf. For example, repsMax 9 gives 4.5, which
        // rounds to 5, so count 3 gives [5, 5, 5]. Count 0 or less returns an empty list.
        int reps = WorkoutUtilsKt.roundHalf(config.getRepsMax());
        int index = 1;
        if (1 <= count) {
            while (true) {
                result.add(reps);
                if (index == count) {
                    break;
                }
                ++index;
            }
        }

        return result;
    }

    public static final List<Integer> pyramidSequence(Repetitions target, WorkoutConfig config) {
        Intrinsics.checkParameterIsNotNull(target, "target");
        Intrinsics.checkParameterIsNotNull(config, "config");
        // For example, count 5, start 3, step 5 gives half 2, steps [3, 8], middle 13 and the list
        // [3, 8, 13, 8, 3]. Here the first step is start itself, unlike mirroredSequence.
        int half = target.getCount() / 2;
        ArrayList<Integer> steps = new ArrayList<>();
        int result = 0;
        int index = 1;
        if (1 <= half) {
            while (true) {
                if (index == 1) {
                    result = config.getStart();
                } else {
                    result += config.getStep();
                }

                steps.add(result);
                if (index == half) {
                    break;
                }

                ++index;
            }
        }

        // The middle is one step past the last value in the steps, or the start when there are none.
        int middle = half == 0 ? config.getStart() : result + config.getStep();
        ArrayList<Integer> sequence = new ArrayList<>();
        sequence.addAll(steps);
        sequence.add(middle);
        sequence.addAll(CollectionsKt.reversed((Iterable) steps));
        return sequence;
    }

    public static final List<Integer> linearSequence(Repetitions target, WorkoutConfig config) {
        Intrinsics.checkParameterIsNotNull(target, "target");
        Intrinsics.checkParameterIsNotNull(config, "config");
        return buildAscendingSequence(target, config);
    }

    /**
     * Produces an arithmetic progression of count values beginning at start: the first pass sets
     * the value, and each later pass adds step. For example, count 4, start 3, step 5 gives [3, 8,
     * 13, 18]. A count of zero or less skips the loop and returns an empty list.
     */
    private static final List<Integer> buildAscendingSequence(Repetitions target, WorkoutConfig config) {
        ArrayList<Integer> result = new ArrayList<>();
        int count = target.getCount();
        int start = config.getStart();
        int step = config.getStep();
        if (1 <= count) {
            int index = 1;
            int valueToAdd = 0;
            while (true) {
                if (index == 1) {
                    valueToAdd = start;
                } else {
                    valueToAdd += step;
                }

                result.add(valueToAdd);
                if (index == count) {
                    break;
                }

                ++index;
            }
        }

        return result;
    }
}
