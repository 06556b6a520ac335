package ru.belviza.pyramid.ui.main.history;

/**
 * Static setters that assign the fragment's injected fields directly, without null checks.
 */
public final class HistoryFragmentMembersInjector implements d.b_2<HistoryFragment> {
  public static void injectAdapter(HistoryFragment instance, HistoryAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(HistoryFragment instance, HistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
