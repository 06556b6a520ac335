package ru.belviza.pyramid.data3;

import e.b.d.a_2;
import ru.belviza.pyramid.data.model.WorkoutRecord;

/**
 * Holds a repository and workout; run() passes the workout to the helper's deleteWorkout.
 */
final class WorkoutSaveAction implements a_2 {
    final WorkoutRepository owner;
    final WorkoutRecord workout;

    WorkoutSaveAction(WorkoutRepository workoutRepository, WorkoutRecord workoutRecord) {
        this.owner = workoutRepository;
        this.workout = workoutRecord;
    }

    @Override
    public final void run() {
        WorkoutRepository.getDbHelper(this.owner).deleteWorkout(this.workout);
    }
}
