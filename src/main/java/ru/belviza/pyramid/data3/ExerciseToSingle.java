/*
 * Wraps a WorkoutDay result in a Single that emits that same result object, for use in a flatMap
 * stage. A null argument throws before the Single is built.
 */
package ru.belviza.pyramid.data3;

import io.reactivex.functions.Function;
import io.reactivex.Single;
import io.realm.RealmResults;
import kotlin.jvm.internal.Intrinsics;
import ru.belviza.pyramid.data.model.WorkoutDay;

/**
 * Mapper that hands a WorkoutDay result to Single.just unchanged.
 */
final class ExerciseToSingle<T, R> implements Function {
    public static final ExerciseToSingle INSTANCE = new ExerciseToSingle();

    public final Single<RealmResults<WorkoutDay>> apply(RealmResults<WorkoutDay> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Single.just(it);
    }

    @Override
    public Object apply(Object o) {
        return apply((RealmResults) o);
    }
}
