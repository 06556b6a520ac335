package ru.belviza.pyramid.ui.main.charts;

import ru.belviza.pyramid.data3.WorkoutHistoryRepository;

/**
 * Builds ChartsPresenter from a repository provider. Every get() creates a new presenter.
 */
public final class ChartsPresenter_Factory implements d.b.c_2<ChartsPresenter> {
  private final f.a.a_2<WorkoutHistoryRepository> historyRepositoryProvider;

  public ChartsPresenter_Factory(f.a.a_2<WorkoutHistoryRepository> historyRepositoryProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public ChartsPresenter get() {
    return provideInstance(historyRepositoryProvider);
  }

  public static ChartsPresenter provideInstance(f.a.a_2<WorkoutHistoryRepository> historyRepositoryProvider) {
    // The provider is queried once for each presenter created.
    return new ChartsPresenter(historyRepositoryProvider.get());
  }

  public static ChartsPresenter_Factory create(f.a.a_2<WorkoutHistoryRepository> historyRepositoryProvider) {
    return new ChartsPresenter_Factory(historyRepositoryProvider);
  }
}
