/*
 * Builds StartPresenter instances for Dagger. get and the static provideStartPresenter both
 * construct a new presenter around a PrefsStore taken from the provider, so every call yields a
 * new presenter; create only wraps the provider.
 */
package ru.belviza.pyramid.ui.start;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.belviza.pyramid.data.PrefsStore;

public final class StartPresenterFactory implements Factory<StartPresenter> {
  private final Provider<PrefsStore> provider;

  public StartPresenterFactory(Provider<PrefsStore> provider) {
    this.provider = provider;
  }

  @Override
  public StartPresenter get() {
    return provideStartPresenter(provider);
  }

  public static StartPresenterFactory create(Provider<PrefsStore> provider) {
    return new StartPresenterFactory(provider);
  }

  public static StartPresenter provideStartPresenter(Provider<PrefsStore> provider) {
    return new StartPresenter(provider.get());
  }
}
