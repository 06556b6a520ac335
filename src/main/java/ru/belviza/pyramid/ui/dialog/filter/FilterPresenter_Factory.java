/*
 * Dagger factory for FilterPresenter that holds the two repository providers and builds a new
 * presenter on every get(); nothing is cached. create() only wraps a pair of providers in a
 * factory, and newInstance() is the single construction step that get() also goes through.
 */
package ru.belviza.pyramid.ui.dialog.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.belviza.pyramid.data3.ConfigRepository;
import ru.belviza.pyramid.data3.WorkoutModeRepository;

/**
 * Each get() builds a new presenter with the repositories the providers return at that moment.
 */
public final class FilterPresenter_Factory implements Factory<FilterPresenter> {
  /**
   * Read only inside newInstance, once for each presenter built.
   */
  private final Provider<WorkoutModeRepository> modeRepositoryProvider;
  private final Provider<ConfigRepository> configRepositoryProvider;

  public FilterPresenter_Factory(Provider<WorkoutModeRepository> modeRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.modeRepositoryProvider = modeRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public FilterPresenter get() {
    return newInstance(modeRepositoryProvider, configRepositoryProvider);
  }

  public static FilterPresenter_Factory create(Provider<WorkoutModeRepository> modeRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new FilterPresenter_Factory(modeRepositoryProvider, configRepositoryProvider);
  }

  public static FilterPresenter newInstance(Provider<WorkoutModeRepository> modeRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    // Mode repository first, config repository second, in the order the presenter constructor
    // takes them.
    return new FilterPresenter(modeRepositoryProvider.get(), configRepositoryProvider.get());
  }
}
