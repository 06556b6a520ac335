/*
 * Creates HistoryPresenter instances for dependency injection. get and newInstance fetch a
 * repository from the provider at call time, so every get returns a new presenter. create only
 * wraps the provider.
 */
package ru.belviza.pyramid.ui.main.history;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.belviza.pyramid.data3.WorkoutHistoryRepository;

public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
  private final Provider<WorkoutHistoryRepository> historyRepositoryProvider;

  public HistoryPresenter_Factory(Provider<WorkoutHistoryRepository> historyRepositoryProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public HistoryPresenter get() {
    return newInstance(historyRepositoryProvider);
  }

  public static HistoryPresenter_Factory create(
      Provider<WorkoutHistoryRepository> historyRepositoryProvider) {
    return new HistoryPresenter_Factory(historyRepositoryProvider);
  }

  /**
   * Takes the provider, not a repository, so each call gets its repository from the provider.
   */
  public static HistoryPresenter newInstance(Provider<WorkoutHistoryRepository> historyRepositoryProvider) {
    return new HistoryPresenter(historyRepositoryProvider.get());
  }
}
