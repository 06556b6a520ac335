/*
 * An Rx mapping function from a WorkoutDay to the Progress of its record; it throws where null
 * would otherwise be emitted.
 */
package ru.belviza.pyramid.data3;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import ru.belviza.pyramid.data.model.Progress;
import ru.belviza.pyramid.data.model.WorkoutDay;
import ru.belviza.pyramid.data.model.WorkoutRecord;

/**
 * Maps a day to its record's Progress; it never returns null.
 */
final class WorkoutDayProgressMapper<T, R> implements Function {
    public static final WorkoutDayProgressMapper INSTANCE = new WorkoutDayProgressMapper();

    public final Progress apply(WorkoutDay workoutDay) {
        // A null day throws here.
        Intrinsics.checkParameterIsNotNull(workoutDay, "item");
        Progress progress;
        WorkoutRecord record = workoutDay.getRecord();
        // A missing record and a missing progress both leave progress null.
        if (record != null) {
            progress = record.getProgress();
        } else {
            progress = null;
        }
        if (progress != null) {
            return progress;
        }
        // Reached when the day has no record or the record has no progress; throws
        // NullPointerException.
        Intrinsics.throwNpe();
        // Java requires the method to end in a return or a throw. throwNpe always throws, so this
        // line is never reached.
        throw null;
    }

    @Override
    public Object apply(Object o) {
        return apply((WorkoutDay) o);
    }
}
