/*
 * Fills the presenter field of a WorkoutActivity from a provider, so the activity receives its
 * presenter after it is created rather than through a constructor.
 */
package ru.belviza.pyramid.ui.workout;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WorkoutActivityMembersInjector implements MembersInjector<WorkoutActivity> {

    private final Provider<WorkoutPresenter> presenterProvider;

    public WorkoutActivityMembersInjector(Provider<WorkoutPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(WorkoutActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(WorkoutActivity instance, WorkoutPresenter presenter) {
        // Writes the field directly, so the field must stay visible from this package.
        instance.presenter = presenter;
    }
}
