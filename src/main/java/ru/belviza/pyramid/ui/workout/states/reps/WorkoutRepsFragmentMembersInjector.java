/*
 * Supplies a WorkoutRepsFragment with its presenter. Each injectMembers call takes one
 * WorkoutRepsPresenter from the provider and writes it into the fragment's public presenter field.
 */
package ru.belviza.pyramid.ui.workout.states.reps;

public final class WorkoutRepsFragmentMembersInjector implements dagger.MembersInjector<WorkoutRepsFragment> {
    private final javax.inject.Provider<WorkoutRepsPresenter> presenterProvider;

    public WorkoutRepsFragmentMembersInjector(javax.inject.Provider<WorkoutRepsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(WorkoutRepsFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(WorkoutRepsFragment instance, WorkoutRepsPresenter presenter) {
        instance.presenter = presenter;
    }
}
