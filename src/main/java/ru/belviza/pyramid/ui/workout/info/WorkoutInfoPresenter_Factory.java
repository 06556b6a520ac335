/*
 * Dagger factory for the info presenter. create wraps the two providers, and get builds a fresh
 * presenter through the static newInstance, which pulls one repository and one resource object.
 */
package ru.belviza.pyramid.ui.workout.info;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.belviza.pyramid.app.config.AppResources;
import ru.belviza.pyramid.data3.WorkoutRepository;

/**
 * Each get() builds a new presenter with what the providers return at that moment.
 */
public final class WorkoutInfoPresenter_Factory implements Factory<WorkoutInfoPresenter> {
  /**
   * The providers themselves are kept rather than their values, so the dependencies are resolved
   * only when get is called.
   */
  private final Provider<WorkoutRepository> workoutRepositoryProvider;
  private final Provider<AppResources> resourcesProvider;

  public WorkoutInfoPresenter_Factory(Provider<WorkoutRepository> workoutRepositoryProvider,
      Provider<AppResources> resourcesProvider) {
    this.workoutRepositoryProvider = workoutRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public WorkoutInfoPresenter get() {
    return newInstance(workoutRepositoryProvider, resourcesProvider);
  }

  public static WorkoutInfoPresenter_Factory create(Provider<WorkoutRepository> workoutRepositoryProvider,
      Provider<AppResources> resourcesProvider) {
    return new WorkoutInfoPresenter_Factory(workoutRepositoryProvider, resourcesProvider);
  }

  public static WorkoutInfoPresenter newInstance(Provider<WorkoutRepository> workoutRepositoryProvider,
      Provider<AppResources> resourcesProvider) {
    // The providers are queried in argument order, repository first, on every call. Nothing is
    // cached, so two get calls give two presenters.
    return new WorkoutInfoPresenter(workoutRepositoryProvider.get(), resourcesProvider.get());
  }
}
