/*
 * Error consumer with an empty body, shared through the single INSTANCE, so a failed save is
 * swallowed without any effect.
 */
package ru.belviza.pyramid.ui.main.workout;

/**
 * Drops every error from saveWorkout; the view never gets showWorkout.
 */
final class WorkoutSaveErrorIgnorer<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final WorkoutSaveErrorIgnorer INSTANCE = new WorkoutSaveErrorIgnorer<>();

    @Override
    public final void accept(Throwable th) {
    }
}
