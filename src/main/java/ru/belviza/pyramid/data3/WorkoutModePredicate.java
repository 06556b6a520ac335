package ru.belviza.pyramid.data3;

import io.reactivex.functions.Predicate;
import io.realm.RealmResults;
import kotlin.jvm.internal.Intrinsics;
import ru.belviza.pyramid.data.model.WorkoutMode;

/**
 * Filter for the mode list in WorkoutModeRepository.getModes; passes a result on only when its isLoaded()
 * is true.
 */
final class WorkoutModePredicate<T> implements Predicate<RealmResults<WorkoutMode>> {
    public static final WorkoutModePredicate INSTANCE = new WorkoutModePredicate();

    @Override
    public final boolean test(RealmResults<WorkoutMode> it) {
        // A null argument throws here before isLoaded() is reached.
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.isLoaded();
    }
}
