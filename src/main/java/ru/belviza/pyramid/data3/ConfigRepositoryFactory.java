/*
 * Dagger factory that builds a ConfigRepository from two providers. create only stores the
 * providers. get() delegates to the static provide, which pulls a fresh value from each provider
 * and constructs a new repository on every call.
 */
package ru.belviza.pyramid.data3;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.belviza.pyramid.data.PrefsStore;
import ru.belviza.pyramid.data2.WorkoutRealmRepository;

public final class ConfigRepositoryFactory implements Factory<ConfigRepository> {
    private final Provider<WorkoutRealmRepository> dbHelperProvider;
    private final Provider<PrefsStore> preferenceHelperProvider;

    public ConfigRepositoryFactory(Provider<WorkoutRealmRepository> dbHelperProvider, Provider<PrefsStore> preferenceHelperProvider) {
        this.dbHelperProvider = dbHelperProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    public static ConfigRepositoryFactory create(Provider<WorkoutRealmRepository> dbHelperProvider, Provider<PrefsStore> preferenceHelperProvider) {
        return new ConfigRepositoryFactory(dbHelperProvider, preferenceHelperProvider);
    }

    /**
     * The helper provider is read first, then the preferences provider, and both values go
     * straight to the constructor, which throws if either is null.
     */
    public static ConfigRepository provide(Provider<WorkoutRealmRepository> dbHelperProvider, Provider<PrefsStore> preferenceHelperProvider) {
        return new ConfigRepository(dbHelperProvider.get(), preferenceHelperProvider.get());
    }

    @Override
    public ConfigRepository get() {
        return provide(this.dbHelperProvider, this.preferenceHelperProvider);
    }
}
