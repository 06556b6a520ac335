/*
 * Sets the fragment's presenter field from a Provider when injection runs. injectMembers asks the
 * provider for a presenter on each call, and injectPresenter assigns a given presenter directly.
 */
package ru.belviza.pyramid.ui.workout.states.rest;

public final class WorkoutRestFragmentMembersInjector implements dagger.MembersInjector<WorkoutRestFragment> {
  private final javax.inject.Provider<WorkoutRestPresenter> presenterProvider;

  public WorkoutRestFragmentMembersInjector(javax.inject.Provider<WorkoutRestPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WorkoutRestFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WorkoutRestFragment instance, WorkoutRestPresenter presenter) {
    instance.presenter = presenter;
  }
}
