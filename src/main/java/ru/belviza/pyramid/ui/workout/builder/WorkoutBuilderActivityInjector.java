/*
 * Fills the two injected fields of WorkoutBuilderActivity. injectMembers takes one value from each
 * provider and stores the workout presenter in creatorPresenter and the builder presenter in
 * presenter. Each static inject method sets a single field and can also be called on its own.
 */
package ru.belviza.pyramid.ui.workout.builder;

import javax.inject.Provider;

import ru.belviza.pyramid.ui.main.workout.WorkoutPresenter;

public final class WorkoutBuilderActivityInjector implements dagger.MembersInjector<WorkoutBuilderActivity> {
    private final Provider<WorkoutPresenter> workoutPresenterProvider;
    private final Provider<BuilderPresenter> presenterProvider;

    public WorkoutBuilderActivityInjector(Provider<WorkoutPresenter> workoutPresenterProvider, Provider<BuilderPresenter> presenterProvider) {
        this.workoutPresenterProvider = workoutPresenterProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(WorkoutBuilderActivity instance) {
        // creatorPresenter is set before presenter, and each call pulls fresh values from the
        // providers.
        injectMainNavigator(instance, workoutPresenterProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectMainNavigator(WorkoutBuilderActivity workoutBuilderActivity, WorkoutPresenter workoutPresenter) {
        workoutBuilderActivity.creatorPresenter = workoutPresenter;
    }

    public static void injectPresenter(WorkoutBuilderActivity workoutBuilderActivity, BuilderPresenter builderPresenter) {
        workoutBuilderActivity.presenter = builderPresenter;
    }
}
