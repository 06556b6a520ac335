/*
 * Fills ChartWorkoutFragment's presenter field: injectMembers takes a HistoryChartPresenter from
 * the provider on each call, and injectPresenter assigns it directly to the public field.
 */
package ru.belviza.pyramid.ui.main.charts.workout;

public final class ChartWorkoutFragment_MembersInjector implements dagger.MembersInjector<ChartWorkoutFragment> {
  private final javax.inject.Provider<HistoryChartPresenter> presenterProvider;

  public ChartWorkoutFragment_MembersInjector(javax.inject.Provider<HistoryChartPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChartWorkoutFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChartWorkoutFragment instance, HistoryChartPresenter presenter) {
    instance.presenter = presenter;
  }
}
