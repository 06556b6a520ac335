/*
 * newInstance holds the construction step and get() delegates to it, so both paths build the
 * presenter the same way. Nothing is cached, and the constructor's parameter checks reject a null
 * from either provider.
 */
package ru.belviza.pyramid.ui.intro;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.belviza.pyramid.app.config.AppResources;
import ru.belviza.pyramid.data.PrefsStore;

/**
 * Creates IntroPresenter with PrefsStore and AppResources taken from the providers on each get().
 */
public final class IntroPresenter_Factory implements Factory<IntroPresenter> {
  private final Provider<PrefsStore> preferenceHelperProvider;
  private final Provider<AppResources> resourcesProvider;

  public IntroPresenter_Factory(Provider<PrefsStore> preferenceHelperProvider,
      Provider<AppResources> resourcesProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public IntroPresenter get() {
    return newInstance(preferenceHelperProvider, resourcesProvider);
  }

  public static IntroPresenter_Factory create(Provider<PrefsStore> preferenceHelperProvider,
      Provider<AppResources> resourcesProvider) {
    return new IntroPresenter_Factory(preferenceHelperProvider, resourcesProvider);
  }

  public static IntroPresenter newInstance(Provider<PrefsStore> preferenceHelperProvider,
      Provider<AppResources> resourcesProvider) {
    // Arguments follow the constructor's order: preferences first, then resources.
    return new IntroPresenter(preferenceHelperProvider.get(), resourcesProvider.get());
  }
}
