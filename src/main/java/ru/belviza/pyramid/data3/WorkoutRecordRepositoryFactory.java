/*
 * Dagger factory for WorkoutRecordRepository. create stores the two providers. get() calls the
 * static provide, which reads the helper provider, then the preferences provider, and builds a new
 * repository each time.
 */
package ru.belviza.pyramid.data3;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.belviza.pyramid.data.PrefsStore;
import ru.belviza.pyramid.data2.WorkoutRealmRepository;

public final class WorkoutRecordRepositoryFactory implements Factory<WorkoutRecordRepository> {
    private final Provider<WorkoutRealmRepository> dbHelperProvider;
    private final Provider<PrefsStore> preferenceHelperProvider;

    public WorkoutRecordRepositoryFactory(Provider<WorkoutRealmRepository> dbHelperProvider, Provider<PrefsStore> preferenceHelperProvider) {
        this.dbHelperProvider = dbHelperProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    public static WorkoutRecordRepositoryFactory create(Provider<WorkoutRealmRepository> dbHelperProvider, Provider<PrefsStore> preferenceHelperProvider) {
        return new WorkoutRecordRepositoryFactory(dbHelperProvider, preferenceHelperProvider);
    }

    /**
     * Both provider values go straight to the constructor, which throws if either is null, so
     * providers that yield null fail on get() rather than on create.
     */
    public static WorkoutRecordRepository provide(Provider<WorkoutRealmRepository> dbHelperProvider, Provider<PrefsStore> preferenceHelperProvider) {
        return new WorkoutRecordRepository(dbHelperProvider.get(), preferenceHelperProvider.get());
    }

    @Override
    public WorkoutRecordRepository get() {
        return provide(this.dbHelperProvider, this.preferenceHelperProvider);
    }
}
