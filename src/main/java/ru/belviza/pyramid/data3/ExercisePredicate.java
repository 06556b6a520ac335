package ru.belviza.pyramid.data3;

import io.reactivex.functions.Predicate;
import io.realm.RealmResults;
import kotlin.jvm.internal.Intrinsics;
import ru.belviza.pyramid.data.model.WorkoutDay;

/**
 * Filter on a WorkoutDay result; passes it on only when isLoaded() is true, and throws on null.
 */
final class ExercisePredicate<T> implements Predicate<RealmResults<WorkoutDay>> {
    public static final ExercisePredicate INSTANCE = new ExercisePredicate();

    @Override
    public final boolean test(RealmResults<WorkoutDay> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.isLoaded();
    }
}
