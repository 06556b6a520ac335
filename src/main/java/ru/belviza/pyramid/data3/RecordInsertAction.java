/*
 * Deferred body of WorkoutRecordRepository.insertRecord: keeps the set, position and sum. Each
 * run() hands them to the helper's updateRecordTarget, with position wrapped in a new Repetitions.
 */
package ru.belviza.pyramid.data3;

import io.reactivex.functions.Action;
import ru.belviza.pyramid.data.model.Repetitions;
import ru.belviza.pyramid.data.model.WorkoutSet;

final class RecordInsertAction implements Action {
    final WorkoutRecordRepository owner;
    final WorkoutSet record;
    final int position;
    final int sum;

    RecordInsertAction(WorkoutRecordRepository workoutRecordRepository, WorkoutSet workoutSet, int position, int sum) {
        this.owner = workoutRecordRepository;
        this.record = workoutSet;
        this.position = position;
        this.sum = sum;
    }

    @Override
    public final void run() {
        WorkoutRecordRepository.getDbHelper(this.owner).updateRecordTarget(this.record, new Repetitions(this.position), this.sum);
    }
}
