package ru.belviza.pyramid.ui.main.charts.workout;

public final class ChartWorkoutFragment_MembersInjector implements d.b_2<ChartWorkoutFragment> {
  public static void injectPresenter(ChartWorkoutFragment instance, HistoryChartPresenter presenter) {
    // Assigns the field directly; this has to happen before onViewCreated uses presenter.
    instance.presenter = presenter;
  }
}
