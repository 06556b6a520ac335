/*
 * Dagger factory for WorkoutRepository. get() calls the static provide, which takes the helper
 * from the provider and constructs a new repository on every call; create only stores the
 * provider.
 */
package ru.belviza.pyramid.data3;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.belviza.pyramid.data2.WorkoutRealmRepository;

public final class WorkoutRepositoryFactory implements Factory<WorkoutRepository> {
    private final Provider<WorkoutRealmRepository> dbHelperProvider;

    public WorkoutRepositoryFactory(Provider<WorkoutRealmRepository> dbHelperProvider) {
        this.dbHelperProvider = dbHelperProvider;
    }

    public static WorkoutRepositoryFactory create(Provider<WorkoutRealmRepository> dbHelperProvider) {
        return new WorkoutRepositoryFactory(dbHelperProvider);
    }

    public static WorkoutRepository provide(Provider<WorkoutRealmRepository> dbHelperProvider) {
        // A null helper from the provider makes the constructor throw.
        return new WorkoutRepository(dbHelperProvider.get());
    }

    @Override
    public WorkoutRepository get() {
        return provide(this.dbHelperProvider);
    }
}
