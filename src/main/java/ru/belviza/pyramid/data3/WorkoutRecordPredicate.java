package ru.belviza.pyramid.data3;

import io.reactivex.functions.Predicate;
import io.realm.RealmResults;
import kotlin.jvm.internal.Intrinsics;
import ru.belviza.pyramid.data.model.WorkoutSet;

/**
 * Filter for getRecords; passes a result on only when its isLoaded() is true, and throws on null.
 */
final class WorkoutRecordPredicate<T> implements Predicate<RealmResults<WorkoutSet>> {
    public static final WorkoutRecordPredicate INSTANCE = new WorkoutRecordPredicate();

    @Override
    public final boolean test(RealmResults<WorkoutSet> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.isLoaded();
    }
}
