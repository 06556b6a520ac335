/*
 * Fills ChartsFragment's presenter field from a provider: injectMembers asks the provider for a
 * presenter on each call and hands it to injectPresenter, which assigns the public field directly.
 */
package ru.belviza.pyramid.ui.main.charts;

public final class ChartsFragment_MembersInjector implements dagger.MembersInjector<ChartsFragment> {
  private final javax.inject.Provider<ChartsPresenter> presenterProvider;

  public ChartsFragment_MembersInjector(javax.inject.Provider<ChartsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChartsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChartsFragment instance, ChartsPresenter presenter) {
    instance.presenter = presenter;
  }
}
