package ru.belviza.pyramid.ui.main.charts;

public final class ChartsFragment_MembersInjector implements d.b_2<ChartsFragment> {
  public static void injectPresenter(ChartsFragment instance, ChartsPresenter presenter) {
    // Assigns the field directly; this has to happen before onViewCreated uses presenter.
    instance.presenter = presenter;
  }
}
