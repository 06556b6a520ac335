/*
 * Fills the fragment's adapter and presenter fields from their providers. If these fields are
 * still unset when the fragment uses them, it throws uninitialized-property errors.
 */
package ru.belviza.pyramid.ui.dialog.config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigDialogFragment_MembersInjector implements MembersInjector<ConfigDialogFragment> {
  private final Provider<ConfigAdapter> configAdapterProvider;
  private final Provider<ConfigPresenter> presenterProvider;

  public ConfigDialogFragment_MembersInjector(Provider<ConfigAdapter> configAdapterProvider, Provider<ConfigPresenter> presenterProvider) {
    this.configAdapterProvider = configAdapterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ConfigDialogFragment instance) {
    // Each injectMembers call asks both providers again, so the fragment gets whatever instances
    // they hand out at that moment.
    injectConfigAdapter(instance, configAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectConfigAdapter(ConfigDialogFragment instance, ConfigAdapter adapter) {
    instance.configAdapter = adapter;
  }

  public static void injectPresenter(ConfigDialogFragment instance, ConfigPresenter presenter) {
    instance.presenter = presenter;
  }
}
