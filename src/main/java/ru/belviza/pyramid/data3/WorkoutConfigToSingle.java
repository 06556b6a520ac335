package ru.belviza.pyramid.data3;

import e.b.d.f_2;
import e.b.p;
import io.realm.S;
import kotlin.jvm.internal.Intrinsics;
import ru.belviza.pyramid.data.model.WorkoutConfig;

/**
 * Mapper in getConfigs that hands the filtered result to p.a unchanged.
 */
final class WorkoutConfigToSingle<T, R> implements f_2 {
    public static final WorkoutConfigToSingle INSTANCE = new WorkoutConfigToSingle();

    public final p<S<WorkoutConfig>> apply(S<WorkoutConfig> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return p.a(it);
    }

    @Override
    public Object apply(Object o) {
        return apply((S) o);
    }
}
