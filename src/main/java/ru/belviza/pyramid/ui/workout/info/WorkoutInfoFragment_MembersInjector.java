/*
 * Dagger injector that takes one presenter from the provider on each injectMembers call and stores
 * it in the fragment's public presenter field. It does this through the static injectPresenter,
 * which can also be called directly.
 */
package ru.belviza.pyramid.ui.workout.info;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the presenter straight into the fragment's field, before onAttach attaches it.
 */
public final class WorkoutInfoFragment_MembersInjector implements MembersInjector<WorkoutInfoFragment> {
  private final Provider<WorkoutInfoPresenter> presenterProvider;

  public WorkoutInfoFragment_MembersInjector(Provider<WorkoutInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WorkoutInfoFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WorkoutInfoFragment instance, WorkoutInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
