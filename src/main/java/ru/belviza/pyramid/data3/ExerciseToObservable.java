package ru.belviza.pyramid.data3;

import e.b.d.f_2;
import e.b.l;
import io.realm.S;
import kotlin.jvm.internal.Intrinsics;
import ru.belviza.pyramid.data.model.WorkoutDay;

/**
 * Mapper that hands a WorkoutDay result to l.a.
 */
final class ExerciseToObservable<T, R> implements f_2 {
    public static final ExerciseToObservable INSTANCE = new ExerciseToObservable();

    public final l<WorkoutDay> apply(S<WorkoutDay> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return l.a(it);
    }

    @Override
    public Object apply(Object o) {
        return apply((S) o);
    }
}
