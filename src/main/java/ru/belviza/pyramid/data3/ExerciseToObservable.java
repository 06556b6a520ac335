/*
 * Flattens a WorkoutDay result into a stream that emits its days one by one, in iteration order.
 * An empty result gives a stream that completes at once.
 */
package ru.belviza.pyramid.data3;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.realm.RealmResults;
import kotlin.jvm.internal.Intrinsics;
import ru.belviza.pyramid.data.model.WorkoutDay;

/**
 * Mapper that hands a WorkoutDay result to Observable.fromIterable.
 */
final class ExerciseToObservable<T, R> implements Function {
    public static final ExerciseToObservable INSTANCE = new ExerciseToObservable();

    public final Observable<WorkoutDay> apply(RealmResults<WorkoutDay> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Observable.fromIterable(it);
    }

    @Override
    public Object apply(Object o) {
        // Entry point RxJava calls; it casts to RealmResults before delegating.
        return apply((RealmResults) o);
    }
}
