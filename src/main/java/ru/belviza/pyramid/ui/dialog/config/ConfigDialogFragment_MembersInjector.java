package ru.belviza.pyramid.ui.dialog.config;

import dagger.MembersInjector;

/**
 * Dagger sets the adapter and presenter here. Both must be set before onViewCreated, or setupViews
 * throws.
 */
public final class ConfigDialogFragment_MembersInjector implements MembersInjector<ConfigDialogFragment> {

  public static void injectConfigAdapter(ConfigDialogFragment instance, ConfigAdapter adapter) {
    instance.configAdapter = adapter;
  }

  public static void injectPresenter(ConfigDialogFragment instance, ConfigPresenter presenter) {
    instance.presenter = presenter;
  }
}
