package ru.belviza.pyramid.ui.workout.states.target;

import dagger.MembersInjector;

public final class WorkoutTargetFragmentMembersInjector implements MembersInjector<WorkoutTargetFragment> {
    /**
     * Sets the presenter that injectDependencies and onViewCreated require to be non-null.
     */
    public static void injectPresenter(WorkoutTargetFragment instance, WorkoutTargetPresenter presenter) {
        instance.presenter = presenter;
    }
}
