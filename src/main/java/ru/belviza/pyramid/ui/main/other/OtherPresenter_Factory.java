/*
 * Builds OtherPresenter instances for injection. Each get() call reads an AppResources from the
 * stored provider and returns a new presenter, so nothing is cached here. create wraps a provider,
 * and newInstance does the same build without a factory object.
 */
package ru.belviza.pyramid.ui.main.other;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.belviza.pyramid.app.config.AppResources;

public final class OtherPresenter_Factory implements Factory<OtherPresenter> {
  private final Provider<AppResources> resourcesProvider;

  public OtherPresenter_Factory(Provider<AppResources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public OtherPresenter get() {
    return newInstance(resourcesProvider);
  }

  public static OtherPresenter_Factory create(Provider<AppResources> resourcesProvider) {
    return new OtherPresenter_Factory(resourcesProvider);
  }

  public static OtherPresenter newInstance(Provider<AppResources> resourcesProvider) {
    return new OtherPresenter(resourcesProvider.get());
  }
}
