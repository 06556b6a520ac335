/*
 * No-op error handler for the add in subscribeWorkout; a failure is dropped and the view shows
 * nothing.
 */
package ru.belviza.pyramid.ui.main.workout;

final class WorkoutErrorIgnorer<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final WorkoutErrorIgnorer INSTANCE = new WorkoutErrorIgnorer<>();

    @Override
    public final void accept(Throwable th) {
    }
}
