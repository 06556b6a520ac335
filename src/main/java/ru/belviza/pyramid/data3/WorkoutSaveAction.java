package ru.belviza.pyramid.data3;

import io.reactivex.functions.Action;
import ru.belviza.pyramid.data.model.WorkoutRecord;

/**
 * Holds a repository and workout; run() passes the workout to the helper's updateWorkout.
 */
final class WorkoutSaveAction implements Action {
    final WorkoutRepository owner;
    final WorkoutRecord workout;

    WorkoutSaveAction(WorkoutRepository workoutRepository, WorkoutRecord workoutRecord) {
        this.owner = workoutRepository;
        this.workout = workoutRecord;
    }

    @Override
    public final void run() {
        WorkoutRepository.getDbHelper(this.owner).updateWorkout(this.workout);
    }
}
