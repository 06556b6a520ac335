package ru.belviza.pyramid.data3;

import e.b.d.h_2;
import io.realm.S;
import kotlin.jvm.internal.Intrinsics;
import ru.belviza.pyramid.data.model.WorkoutConfig;

/**
 * Filter for getConfigs; passes a result on only when its I() is true, and throws on null.
 */
final class WorkoutConfigPredicate<T> implements h_2<S<WorkoutConfig>> {
    public static final WorkoutConfigPredicate INSTANCE = new WorkoutConfigPredicate();

    @Override
    public final boolean test(S<WorkoutConfig> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.I();
    }
}
