package ru.belviza.pyramid.data2;

import io.realm.Realm;

import ru.belviza.pyramid.data.model.Repetitions;
import ru.belviza.pyramid.data.model.WorkoutSet;

final class WorkoutSetInsert implements Realm.Transaction {

    final Repetitions repetitions;
    final WorkoutSet workoutSet;
    final int index;

    WorkoutSetInsert(
        Repetitions repetitions,
        WorkoutSet workoutSet,
        int index
    ) {
        this.repetitions = repetitions;
        this.workoutSet = workoutSet;
        this.index = index;
    }

    /**
     * The Repetitions returned by realm.copyToRealm is what gets attached to workoutSet, not the field. Both
     * changes happen inside the write transaction.
     */
    @Override
    public final void execute(Realm realm) {
        Repetitions reps = realm.copyToRealm(repetitions);
        workoutSet.setRepetitions(reps);
        workoutSet.setIndex(index);
    }
}
