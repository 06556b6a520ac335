package ru.belviza.pyramid.data3;

import d.b.c_2;
import f.a.a_2;
import ru.belviza.pyramid.data.PrefsStore;
import ru.belviza.pyramid.data2.WorkoutRealmRepository;

/**
 * Builds a new ConfigRepository on every get(), from both providers.
 */
public final class ConfigRepositoryFactory implements c_2<ConfigRepository> {
    private final a_2<WorkoutRealmRepository> dbHelperProvider;
    private final a_2<PrefsStore> preferenceHelperProvider;

    public ConfigRepositoryFactory(a_2<WorkoutRealmRepository> dbHelperProvider, a_2<PrefsStore> preferenceHelperProvider) {
        this.dbHelperProvider = dbHelperProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    public static ConfigRepositoryFactory create(a_2<WorkoutRealmRepository> dbHelperProvider, a_2<PrefsStore> preferenceHelperProvider) {
        return new ConfigRepositoryFactory(dbHelperProvider, preferenceHelperProvider);
    }

    public static ConfigRepository provide(a_2<WorkoutRealmRepository> dbHelperProvider, a_2<PrefsStore> preferenceHelperProvider) {
        return new ConfigRepository(dbHelperProvider.get(), preferenceHelperProvider.get());
    }

    @Override
    public ConfigRepository get() {
        return provide(this.dbHelperProvider, this.preferenceHelperProvider);
    }
}
