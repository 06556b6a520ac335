/*
 * View callbacks: showWorkout after a save completes, and showWorkoutUpdate after a record is
 * added.
 */
package ru.belviza.pyramid.ui.main.workout;

import ru.belviza.pyramid.mvp.MvpView;
import ru.belviza.pyramid.data.model.WorkoutRecord;

public interface WorkoutView extends MvpView {
    void showWorkout(WorkoutRecord workoutRecord);

    void showWorkoutUpdate(WorkoutRecord workoutRecord);
}
