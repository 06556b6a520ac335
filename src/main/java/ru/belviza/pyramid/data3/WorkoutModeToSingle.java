package ru.belviza.pyramid.data3;

import io.reactivex.functions.Function;
import io.reactivex.Single;
import io.realm.RealmResults;
import kotlin.jvm.internal.Intrinsics;
import ru.belviza.pyramid.data.model.WorkoutMode;

/**
 * Mapper in getModes that hands the filtered result to Single.just unchanged.
 */
final class WorkoutModeToSingle<T, R> implements Function {
    public static final WorkoutModeToSingle INSTANCE = new WorkoutModeToSingle();

    public final Single<RealmResults<WorkoutMode>> apply(RealmResults<WorkoutMode> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Single.just(it);
    }

    /**
     * Untyped entry point; the argument must be a RealmResults, otherwise the cast throws
     * ClassCastException.
     */
    @Override
    public Object apply(Object o) {
        return apply((RealmResults) o);
    }
}
