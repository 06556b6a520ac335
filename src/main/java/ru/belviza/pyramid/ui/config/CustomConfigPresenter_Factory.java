/*
 * Dagger factory for CustomConfigPresenter: get() goes through newInstance, which resolves a
 * ConfigRepository from the provider and builds a new presenter on each call. create only wraps a
 * provider in a factory, so the repository is fetched when a presenter is built, not when the
 * factory is made.
 */
package ru.belviza.pyramid.ui.config;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.belviza.pyramid.data3.ConfigRepository;

public final class CustomConfigPresenter_Factory implements Factory<CustomConfigPresenter> {
    private final Provider<ConfigRepository> repositoryProvider;

    public CustomConfigPresenter_Factory(Provider<ConfigRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static CustomConfigPresenter_Factory create(Provider<ConfigRepository> repositoryProvider) {
        return new CustomConfigPresenter_Factory(repositoryProvider);
    }

    public static CustomConfigPresenter newInstance(Provider<ConfigRepository> repositoryProvider) {
        return new CustomConfigPresenter(repositoryProvider.get());
    }

    @Override
    public CustomConfigPresenter get() {
        return newInstance(repositoryProvider);
    }
}
