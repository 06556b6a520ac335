/*
 * Supplies AppResources as a Dagger Factory: get() forwards the stored Context provider to
 * newInstance, which unwraps it and constructs the object.
 */
package ru.belviza.pyramid.app.config;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppResourcesFactory implements Factory<AppResources> {

    private final Provider<Context> contextProvider;

    public AppResourcesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AppResources get() {
        return newInstance(this.contextProvider);
    }

    public static AppResourcesFactory create(Provider<Context> contextProvider) {
        return new AppResourcesFactory(contextProvider);
    }
  
    /**
     * The Context is read from the provider at call time, and each get() builds a new
     * AppResources; nothing is cached here.
     */
    public static AppResources newInstance(Provider<Context> contextProvider) {
        return new AppResources(contextProvider.get());
    }
}
