package ru.belviza.pyramid.ui.main.workout;

/**
 * Drops every error from saveWorkout; the view never gets showWorkout.
 */
final class WorkoutUpdateErrorIgnorer<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final WorkoutUpdateErrorIgnorer INSTANCE = new WorkoutUpdateErrorIgnorer<>();

    @Override
    public final void accept(Throwable th) {
    }
}
