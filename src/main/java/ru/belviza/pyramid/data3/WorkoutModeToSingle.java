package ru.belviza.pyramid.data3;

import e.b.d.f_2;
import e.b.p;
import io.realm.S;
import kotlin.jvm.internal.Intrinsics;
import ru.belviza.pyramid.data.model.WorkoutMode;

/**
 * Mapper in getModes that hands the filtered result to p.a unchanged.
 */
final class WorkoutModeToSingle<T, R> implements f_2 {
    public static final WorkoutModeToSingle INSTANCE = new WorkoutModeToSingle();

    public final p<S<WorkoutMode>> apply(S<WorkoutMode> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return p.a(it);
    }

    /**
     * Untyped entry point; the argument must be an S, otherwise the cast throws
     * ClassCastException.
     */
    @Override
    public Object apply(Object o) {
        return apply((S) o);
    }
}
