package ru.belviza.pyramid.data3;

import e.b.d.h_2;
import io.realm.S;
import kotlin.jvm.internal.Intrinsics;
import ru.belviza.pyramid.data.model.WorkoutDay;

/**
 * Filter on a WorkoutDay result; passes it on only when I() is true, and throws on null.
 */
final class ExercisePredicate<T> implements h_2<S<WorkoutDay>> {
    public static final ExercisePredicate INSTANCE = new ExercisePredicate();

    @Override
    public final boolean test(S<WorkoutDay> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.I();
    }
}
