package ru.belviza.pyramid.data3;

import io.reactivex.functions.Predicate;
import io.realm.RealmResults;
import kotlin.jvm.internal.Intrinsics;
import ru.belviza.pyramid.data.model.WorkoutDay;

/**
 * Same test as ExercisePredicate: only results whose isLoaded() is true pass.
 */
final class ExerciseFilter<T> implements Predicate<RealmResults<WorkoutDay>> {
    public static final ExerciseFilter INSTANCE = new ExerciseFilter();

    @Override
    public final boolean test(RealmResults<WorkoutDay> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.isLoaded();
    }
}
