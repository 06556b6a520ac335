package ru.belviza.pyramid.ui.workout.builder;

import ru.belviza.pyramid.ui.main.workout.WorkoutPresenter;

public final class WorkoutBuilderActivityInjector implements d.b_2<WorkoutBuilderActivity> {
    /**
     * Writes the package-visible creatorPresenter field directly. It must run before the activity
     * reads that field.
     */
    public static void injectMainNavigator(WorkoutBuilderActivity workoutBuilderActivity, WorkoutPresenter workoutPresenter) {
        workoutBuilderActivity.creatorPresenter = workoutPresenter;
    }

    /**
     * Writes the presenter field that getPresenter exposes to the click listeners.
     */
    public static void injectPresenter(WorkoutBuilderActivity workoutBuilderActivity, BuilderPresenter builderPresenter) {
        workoutBuilderActivity.presenter = builderPresenter;
    }
}
