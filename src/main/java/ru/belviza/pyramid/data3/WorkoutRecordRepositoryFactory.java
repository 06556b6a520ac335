package ru.belviza.pyramid.data3;

import d.b.c_2;
import f.a.a_2;
import ru.belviza.pyramid.data.PrefsStore;
import ru.belviza.pyramid.data2.WorkoutRealmRepository;

/**
 * Builds a new WorkoutRecordRepository on every get(), from both providers.
 */
public final class WorkoutRecordRepositoryFactory implements c_2<WorkoutRecordRepository> {
    private final a_2<WorkoutRealmRepository> dbHelperProvider;
    private final a_2<PrefsStore> preferenceHelperProvider;

    public WorkoutRecordRepositoryFactory(a_2<WorkoutRealmRepository> dbHelperProvider, a_2<PrefsStore> preferenceHelperProvider) {
        this.dbHelperProvider = dbHelperProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    public static WorkoutRecordRepositoryFactory create(a_2<WorkoutRealmRepository> dbHelperProvider, a_2<PrefsStore> preferenceHelperProvider) {
        return new WorkoutRecordRepositoryFactory(dbHelperProvider, preferenceHelperProvider);
    }

    /**
     * Both providers are queried on each call; neither value is cached here.
     */
    public static WorkoutRecordRepository provide(a_2<WorkoutRealmRepository> dbHelperProvider, a_2<PrefsStore> preferenceHelperProvider) {
        return new WorkoutRecordRepository(dbHelperProvider.get(), preferenceHelperProvider.get());
    }

    @Override
    public WorkoutRecordRepository get() {
        return provide(this.dbHelperProvider, this.preferenceHelperProvider);
    }
}
