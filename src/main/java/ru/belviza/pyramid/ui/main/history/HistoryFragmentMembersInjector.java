/*
 * Injects the history fragment's dependencies by pulling one adapter and one presenter from their
 * providers and writing them straight into the fragment's fields. The static injectors can also be
 * called on their own with ready instances.
 */
package ru.belviza.pyramid.ui.main.history;

public final class HistoryFragmentMembersInjector implements dagger.MembersInjector<HistoryFragment> {
  private final javax.inject.Provider<HistoryAdapter> adapterProvider;
  private final javax.inject.Provider<HistoryPresenter> presenterProvider;

  public HistoryFragmentMembersInjector(javax.inject.Provider<HistoryAdapter> adapterProvider, javax.inject.Provider<HistoryPresenter> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so listAdapter must stay non-private and in this package.
   */
  public static void injectAdapter(HistoryFragment instance, HistoryAdapter adapter) {
    instance.listAdapter = adapter;
  }

  public static void injectPresenter(HistoryFragment instance, HistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
