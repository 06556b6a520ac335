/*
 * Dagger factory that builds ModePresenter from a provider of the record repository.
 */
package ru.belviza.pyramid.ui.dialog.mode;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.belviza.pyramid.data3.WorkoutRecordRepository;

public final class ModePresenter_Factory implements Factory<ModePresenter> {
  private final Provider<WorkoutRecordRepository> repositoryProvider;

  public ModePresenter_Factory(Provider<WorkoutRecordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ModePresenter get() {
    // Every get builds a new presenter, reading the repository provider at that moment.
    return newPresenter(repositoryProvider);
  }

  public static ModePresenter_Factory create(Provider<WorkoutRecordRepository> repositoryProvider) {
    return new ModePresenter_Factory(repositoryProvider);
  }

  /**
   * Static, so callers that hold only the provider can build a presenter without a factory
   * instance.
   */
  public static ModePresenter newPresenter(Provider<WorkoutRecordRepository> repositoryProvider) {
    return new ModePresenter(repositoryProvider.get());
  }
}
