/*
 * Stores and fetches workout records through the WorkoutRealmRepository helper. addWorkout numbers
 * and saves a workout at once. saveWorkout defers an update into a Completable via
 * WorkoutSaveAction, which reaches the helper through getDbHelper. getWorkout returns the helper's
 * copyFromRealm of a lookup.
 */
package ru.belviza.pyramid.data3;

import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import ru.belviza.pyramid.data2.WorkoutRealmRepository;
import ru.belviza.pyramid.data.model.WorkoutRecord;

public final class WorkoutRepository {
    private final WorkoutRealmRepository dbHelper;

    public WorkoutRepository(WorkoutRealmRepository dbHelper) {
        Intrinsics.checkParameterIsNotNull(dbHelper, "dbHelper");
        this.dbHelper = dbHelper;
    }

    public static final WorkoutRealmRepository getDbHelper(WorkoutRepository repository) {
        return repository.dbHelper;
    }

    public final Single<Integer> addWorkout(WorkoutRecord workout) {
        Intrinsics.checkParameterIsNotNull(workout, "workout");
        // The id is the helper's workout count plus one, so with 4 stored workouts the new one
        // gets 5. The save happens here, when the method is called, not when the Single is
        // subscribed.
        workout.setId(this.dbHelper.getWorkoutCount() + 1);
        this.dbHelper.saveWorkout(workout);
        Single<Integer> single = Single.just(Integer.valueOf(workout.getId()));
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(workout.num)");
        return single;
    }

    public final WorkoutRecord findWorkout(int number) {
        return this.dbHelper.findWorkoutByNum(number);
    }

    public final Completable saveWorkout(WorkoutRecord workout) {
        Intrinsics.checkParameterIsNotNull(workout, "workout");
        Completable completable = Completable.fromAction(new WorkoutSaveAction(this, workout));
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {…orkout(workout)\n        }");
        return completable;
    }

    public final WorkoutRecord getWorkout(int number) {
        return (WorkoutRecord) this.dbHelper.copyFromRealm(findWorkout(number));
    }
}
