package ru.belviza.pyramid.ui.main.workout;

/**
 * Drops every error from saveWorkout; the view never gets showWorkout.
 */
final class WorkoutUpdateErrorIgnorer<T> implements e.b.d.e_2<Throwable> {
    public static final WorkoutUpdateErrorIgnorer INSTANCE = new WorkoutUpdateErrorIgnorer<>();

    @Override
    public final void accept(Throwable th) {
    }
}
