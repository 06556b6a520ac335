/*
 * Builds ChartsPresenter instances. get and provideInstance each construct a new presenter, using
 * a repository taken from the provider at that moment. create wraps a provider in a factory.
 */
package ru.belviza.pyramid.ui.main.charts;

import ru.belviza.pyramid.data3.WorkoutHistoryRepository;

public final class ChartsPresenter_Factory implements dagger.internal.Factory<ChartsPresenter> {
  private final javax.inject.Provider<WorkoutHistoryRepository> historyRepositoryProvider;

  public ChartsPresenter_Factory(javax.inject.Provider<WorkoutHistoryRepository> historyRepositoryProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public ChartsPresenter get() {
    return provideInstance(historyRepositoryProvider);
  }

  public static ChartsPresenter provideInstance(javax.inject.Provider<WorkoutHistoryRepository> historyRepositoryProvider) {
    // Nothing is cached here, so every get returns a new presenter.
    return new ChartsPresenter(historyRepositoryProvider.get());
  }

  public static ChartsPresenter_Factory create(javax.inject.Provider<WorkoutHistoryRepository> historyRepositoryProvider) {
    return new ChartsPresenter_Factory(historyRepositoryProvider);
  }
}
