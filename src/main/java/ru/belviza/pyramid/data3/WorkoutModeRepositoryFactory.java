package ru.belviza.pyramid.data3;

import d.b.c_2;
import f.a.a_2;
import ru.belviza.pyramid.data2.WorkoutRealmRepository;

/**
 * Builds a new WorkoutModeRepository on every get(); the helper instance comes from whatever the
 * provider returns.
 */
public final class WorkoutModeRepositoryFactory implements c_2<WorkoutModeRepository> {
    private final a_2<WorkoutRealmRepository> dbHelperProvider;

    public WorkoutModeRepositoryFactory(a_2<WorkoutRealmRepository> dbHelperProvider) {
        this.dbHelperProvider = dbHelperProvider;
    }

    public static WorkoutModeRepositoryFactory create(a_2<WorkoutRealmRepository> dbHelperProvider) {
        return new WorkoutModeRepositoryFactory(dbHelperProvider);
    }

    /**
     * Calls dbHelperProvider.get() on each call, so the repository is built with the provider's
     * current helper.
     */
    public static WorkoutModeRepository provide(a_2<WorkoutRealmRepository> dbHelperProvider) {
        return new WorkoutModeRepository(dbHelperProvider.get());
    }

    @Override
    public WorkoutModeRepository get() {
        return provide(this.dbHelperProvider);
    }
}
