package ru.belviza.pyramid.ui.main.workout;

/**
 * Drops every error from addWorkout in subscribeUpdate; the view is never told.
 */
final class WorkoutRecordErrorIgnorer<T> implements e.b.d.e_2<Throwable> {
    public static final WorkoutRecordErrorIgnorer INSTANCE = new WorkoutRecordErrorIgnorer<>();

    @Override
    public final void accept(Throwable th) {
    }
}
