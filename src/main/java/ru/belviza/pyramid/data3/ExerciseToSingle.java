package ru.belviza.pyramid.data3;

import e.b.d.f_2;
import e.b.p;
import io.realm.S;
import kotlin.jvm.internal.Intrinsics;
import ru.belviza.pyramid.data.model.WorkoutDay;

/**
 * Mapper that hands a WorkoutDay result to p.a unchanged.
 */
final class ExerciseToSingle<T, R> implements f_2 {
    public static final ExerciseToSingle INSTANCE = new ExerciseToSingle();

    public final p<S<WorkoutDay>> apply(S<WorkoutDay> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return p.a(it);
    }

    @Override
    public Object apply(Object o) {
        return apply((S) o);
    }
}
