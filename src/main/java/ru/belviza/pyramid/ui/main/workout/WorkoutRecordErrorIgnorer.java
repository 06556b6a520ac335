package ru.belviza.pyramid.ui.main.workout;

/**
 * Drops every error from addWorkout in subscribeUpdate; the view is never told.
 */
final class WorkoutRecordErrorIgnorer<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final WorkoutRecordErrorIgnorer INSTANCE = new WorkoutRecordErrorIgnorer<>();

    @Override
    public final void accept(Throwable th) {
    }
}
