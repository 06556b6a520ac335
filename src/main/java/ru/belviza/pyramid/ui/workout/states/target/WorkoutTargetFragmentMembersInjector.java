/*
 * Dagger members injector that sets the fragment's public presenter field from a provider.
 * injectMembers asks the provider for a presenter on each call, while injectPresenter assigns a
 * given instance directly.
 */
package ru.belviza.pyramid.ui.workout.states.target;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkoutTargetFragmentMembersInjector implements MembersInjector<WorkoutTargetFragment> {
    private final Provider<WorkoutTargetPresenter> presenterProvider;

    public WorkoutTargetFragmentMembersInjector(Provider<WorkoutTargetPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(WorkoutTargetFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(WorkoutTargetFragment instance, WorkoutTargetPresenter presenter) {
        instance.presenter = presenter;
    }
}
