package ru.belviza.pyramid.data3;

import io.reactivex.functions.Predicate;
import io.realm.RealmResults;
import kotlin.jvm.internal.Intrinsics;
import ru.belviza.pyramid.data.model.WorkoutConfig;

/**
 * Filter for getConfigs; passes a result on only when its isLoaded() is true, and throws on null.
 */
final class WorkoutConfigPredicate<T> implements Predicate<RealmResults<WorkoutConfig>> {
    public static final WorkoutConfigPredicate INSTANCE = new WorkoutConfigPredicate();

    @Override
    public final boolean test(RealmResults<WorkoutConfig> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.isLoaded();
    }
}
