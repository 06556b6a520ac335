package ru.belviza.pyramid.data3;

import e.b.d.h_2;
import io.realm.S;
import kotlin.jvm.internal.Intrinsics;
import ru.belviza.pyramid.data.model.WorkoutSet;

/**
 * Filter for getRecords; passes a result on only when its I() is true, and throws on null.
 */
final class WorkoutRecordPredicate<T> implements h_2<S<WorkoutSet>> {
    public static final WorkoutRecordPredicate INSTANCE = new WorkoutRecordPredicate();

    @Override
    public final boolean test(S<WorkoutSet> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.I();
    }
}
