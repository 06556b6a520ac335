package ru.belviza.pyramid.data3;

import e.b.d.h_2;
import io.realm.S;
import kotlin.jvm.internal.Intrinsics;
import ru.belviza.pyramid.data.model.WorkoutMode;

/**
 * Filter for the mode list in WorkoutModeRepository.getModes; passes a result on only when its I()
 * is true.
 */
final class WorkoutModePredicate<T> implements h_2<S<WorkoutMode>> {
    public static final WorkoutModePredicate INSTANCE = new WorkoutModePredicate();

    @Override
    public final boolean test(S<WorkoutMode> it) {
        // A null argument throws here before I() is reached.
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.I();
    }
}
