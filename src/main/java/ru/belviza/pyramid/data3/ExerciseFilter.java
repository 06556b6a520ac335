package ru.belviza.pyramid.data3;

import e.b.d.h_2;
import io.realm.S;
import kotlin.jvm.internal.Intrinsics;
import ru.belviza.pyramid.data.model.WorkoutDay;

/**
 * Same test as ExercisePredicate: only results whose I() is true pass.
 */
final class ExerciseFilter<T> implements h_2<S<WorkoutDay>> {
    public static final ExerciseFilter INSTANCE = new ExerciseFilter();

    @Override
    public final boolean test(S<WorkoutDay> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.I();
    }
}
