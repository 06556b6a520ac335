/*
 * Fills an OtherFragment's presenter and otherAdapter fields from two providers. injectMembers
 * asks each provider for a value on every call, the presenter first and then the adapter. The
 * static methods make the same assignment without going through a provider.
 */
package ru.belviza.pyramid.ui.main.other;

public final class OtherFragment_MembersInjector implements dagger.MembersInjector<OtherFragment> {
  private final javax.inject.Provider<OtherPresenter> presenterProvider;
  private final javax.inject.Provider<OtherAdapter> adapterProvider;

  public OtherFragment_MembersInjector(javax.inject.Provider<OtherPresenter> presenterProvider, javax.inject.Provider<OtherAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(OtherFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(OtherFragment instance, OtherPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(OtherFragment instance, OtherAdapter adapter) {
    instance.otherAdapter = adapter;
  }
}
