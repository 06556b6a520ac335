/*
 * Dagger members injector for the completion activity. injectMembers pulls one presenter from the
 * provider per call and writes it into the activity's presenter field.
 */
package ru.belviza.pyramid.ui.workout.complete;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkoutCompleteActivityMembersInjector implements MembersInjector<WorkoutCompleteActivity> {

    private final Provider<WorkoutCompletePresenter> presenterProvider;

    public WorkoutCompleteActivityMembersInjector(Provider<WorkoutCompletePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(WorkoutCompleteActivity instance) {
        // get() runs again on each injection, so whether activities share a presenter depends on
        // how the provider is scoped.
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Sets the field directly. It must run before onCreate, whose presenter reads throw if it is
     * null.
     */
    public static void injectPresenter(WorkoutCompleteActivity activity, WorkoutCompletePresenter presenter) {
        activity.presenter = presenter;
    }

}
