/*
 * Dagger members injector that fills the fragment's public modesAdapter and presenter fields from
 * their providers.
 */
package ru.belviza.pyramid.ui.dialog.mode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModeDialogFragment_MembersInjector implements MembersInjector<ModeDialogFragment> {
  private final Provider<ModesAdapter> modesAdapterProvider;
  private final Provider<ModePresenter> presenterProvider;

  public ModeDialogFragment_MembersInjector(Provider<ModesAdapter> modesAdapterProvider, Provider<ModePresenter> presenterProvider) {
    this.modesAdapterProvider = modesAdapterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ModeDialogFragment instance) {
    // The adapter is set before the presenter, and each call asks the providers again, so whether
    // instances are shared depends on how those providers are scoped.
    injectModesAdapter(instance, modesAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectModesAdapter(ModeDialogFragment instance, ModesAdapter modesAdapter) {
    instance.modesAdapter = modesAdapter;
  }

  public static void injectPresenter(ModeDialogFragment instance, ModePresenter presenter) {
    instance.presenter = presenter;
  }
}
