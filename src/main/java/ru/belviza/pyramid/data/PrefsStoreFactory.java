/*
 * Dagger factory that builds a PrefsStore from the Context supplied by an injected provider.
 */
package ru.belviza.pyramid.data;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrefsStoreFactory implements Factory<PrefsStore> {

    private final Provider<Context> contextProvider;

    public PrefsStoreFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PrefsStore get() {
        // Nothing is cached: each call asks the provider for a Context and constructs a fresh
        // PrefsStore, so sharing one instance is left to whatever wraps this factory.
        return provideInstance(contextProvider);
    }

    public static PrefsStore provideInstance(Provider<Context> contextProvider) {
        return new PrefsStore(contextProvider.get());
    }

    public static PrefsStoreFactory create(Provider<Context> contextProvider) {
        return new PrefsStoreFactory(contextProvider);
    }
}
