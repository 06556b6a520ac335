/*
 * No-op error handler for the re-add in subscribeUpdate; a failure ends that add without calling
 * the view.
 */
package ru.belviza.pyramid.ui.main.workout;

final class WorkoutUpdateErrorIgnorer<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final WorkoutUpdateErrorIgnorer INSTANCE = new WorkoutUpdateErrorIgnorer<>();

    @Override
    public final void accept(Throwable th) {
    }
}
