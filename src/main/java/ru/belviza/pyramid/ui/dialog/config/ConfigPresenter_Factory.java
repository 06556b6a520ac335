/*
 * Builds ConfigPresenter instances for dependency injection and takes the repository from its
 * provider.
 */
package ru.belviza.pyramid.ui.dialog.config;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.belviza.pyramid.data3.ConfigRepository;

public final class ConfigPresenter_Factory implements Factory<ConfigPresenter> {
  private final Provider<ConfigRepository> repositoryProvider;

  public ConfigPresenter_Factory(Provider<ConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfigPresenter get() {
    // Every get builds a new presenter and asks the provider for a repository again; create only
    // wraps the provider.
    return newInstance(repositoryProvider);
  }

  public static ConfigPresenter_Factory create(Provider<ConfigRepository> repositoryProvider) {
    return new ConfigPresenter_Factory(repositoryProvider);
  }

  public static ConfigPresenter newInstance(Provider<ConfigRepository> repositoryProvider) {
    return new ConfigPresenter(repositoryProvider.get());
  }
}
