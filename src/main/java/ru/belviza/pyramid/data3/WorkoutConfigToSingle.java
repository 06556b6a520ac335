/*
 * Wraps a config result in a Single that emits the same result object. getConfigs uses it after
 * firstOrError, so callers receive the result as a List.
 */
package ru.belviza.pyramid.data3;

import io.reactivex.functions.Function;
import io.reactivex.Single;
import io.realm.RealmResults;
import kotlin.jvm.internal.Intrinsics;
import ru.belviza.pyramid.data.model.WorkoutConfig;

/**
 * Mapper in getConfigs that hands the filtered result to Single.just unchanged.
 */
final class WorkoutConfigToSingle<T, R> implements Function {
    public static final WorkoutConfigToSingle INSTANCE = new WorkoutConfigToSingle();

    public final Single<RealmResults<WorkoutConfig>> apply(RealmResults<WorkoutConfig> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Single.just(it);
    }

    @Override
    public Object apply(Object o) {
        return apply((RealmResults) o);
    }
}
