/*
 * Dagger members injector for FilterDialogFragment. Each injectMembers call takes one value from
 * each of four providers and assigns it to the matching field. The static inject methods each do a
 * single assignment and can also be called on their own. The presenter must be assigned this way
 * before the dialog's injectDependencies runs, since that method calls it.
 */
package ru.belviza.pyramid.ui.dialog.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.belviza.pyramid.ui.dialog.filter.adapter.FilterConfigAdapter;
import ru.belviza.pyramid.ui.dialog.filter.adapter.FilterDateAdapter;
import ru.belviza.pyramid.ui.dialog.filter.adapter.FilterModeAdapter;

/**
 * Sets the dialog's fields directly, so they cannot be private.
 */
public final class FilterDialogFragment_MembersInjector implements MembersInjector<FilterDialogFragment> {
  private final Provider<FilterPresenter> presenterProvider;
  private final Provider<FilterDateAdapter> dateAdapterProvider;
  private final Provider<FilterModeAdapter> modeAdapterProvider;
  private final Provider<FilterConfigAdapter> configAdapterProvider;

  /**
   * The providers are stored as given; nothing is fetched until injectMembers runs.
   */
  public FilterDialogFragment_MembersInjector(Provider<FilterPresenter> presenterProvider,
      Provider<FilterDateAdapter> dateAdapterProvider, Provider<FilterModeAdapter> modeAdapterProvider,
      Provider<FilterConfigAdapter> configAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.dateAdapterProvider = dateAdapterProvider;
    this.modeAdapterProvider = modeAdapterProvider;
    this.configAdapterProvider = configAdapterProvider;
  }

  @Override
  public void injectMembers(FilterDialogFragment instance) {
    // Every call fetches again, so whether a field gets a new or a shared object depends on the
    // provider, and any earlier value is overwritten.
    injectPresenter(instance, presenterProvider.get());
    injectDateAdapter(instance, dateAdapterProvider.get());
    injectModeAdapter(instance, modeAdapterProvider.get());
    injectConfigAdapter(instance, configAdapterProvider.get());
  }

  /**
   * Plain field assignment, so a null presenter is stored as is.
   */
  public static void injectPresenter(FilterDialogFragment instance, FilterPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDateAdapter(FilterDialogFragment instance, FilterDateAdapter dateAdapter) {
    instance.dateAdapter = dateAdapter;
  }

  public static void injectModeAdapter(FilterDialogFragment instance, FilterModeAdapter modeAdapter) {
    instance.modeAdapter = modeAdapter;
  }

  public static void injectConfigAdapter(FilterDialogFragment instance, FilterConfigAdapter configAdapter) {
    instance.configAdapter = configAdapter;
  }
}
