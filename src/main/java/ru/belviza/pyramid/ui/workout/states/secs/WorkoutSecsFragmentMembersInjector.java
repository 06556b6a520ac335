/*
 * Dagger injector for the secs fragment. Each injectMembers call gets a presenter from the
 * provider and hands it to injectPresenter, which writes the fragment's presenter field. The
 * static method also lets a caller inject a presenter of its own.
 */
package ru.belviza.pyramid.ui.workout.states.secs;

public final class WorkoutSecsFragmentMembersInjector implements dagger.MembersInjector<WorkoutSecsFragment> {
    private final javax.inject.Provider<WorkoutSecsPresenter> presenterProvider;

    public WorkoutSecsFragmentMembersInjector(javax.inject.Provider<WorkoutSecsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(WorkoutSecsFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns the field directly, so presenter has to stay public.
     */
    public static final void injectPresenter(WorkoutSecsFragment instance,
                                             WorkoutSecsPresenter presenter) {
        instance.presenter = presenter;
    }
}
