/*
 * Dagger factory for WorkoutModeRepository. get() goes through the static provide, which takes a
 * value from the helper provider and builds a new repository on every call, throwing if that value
 * is null.
 */
package ru.belviza.pyramid.data3;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.belviza.pyramid.data2.WorkoutRealmRepository;

public final class WorkoutModeRepositoryFactory implements Factory<WorkoutModeRepository> {
    private final Provider<WorkoutRealmRepository> dbHelperProvider;

    public WorkoutModeRepositoryFactory(Provider<WorkoutRealmRepository> dbHelperProvider) {
        this.dbHelperProvider = dbHelperProvider;
    }

    /**
     * Only stores the provider; nothing is built until get().
     */
    public static WorkoutModeRepositoryFactory create(Provider<WorkoutRealmRepository> dbHelperProvider) {
        return new WorkoutModeRepositoryFactory(dbHelperProvider);
    }

    public static WorkoutModeRepository provide(Provider<WorkoutRealmRepository> dbHelperProvider) {
        return new WorkoutModeRepository(dbHelperProvider.get());
    }

    @Override
    public WorkoutModeRepository get() {
        return provide(this.dbHelperProvider);
    }
}
