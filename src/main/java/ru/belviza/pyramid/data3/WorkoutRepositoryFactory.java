package ru.belviza.pyramid.data3;

import d.b.c_2;
import f.a.a_2;
import ru.belviza.pyramid.data2.WorkoutRealmRepository;

/**
 * Builds a new WorkoutRepository on every get().
 */
public final class WorkoutRepositoryFactory implements c_2<WorkoutRepository> {
    private final a_2<WorkoutRealmRepository> dbHelperProvider;

    public WorkoutRepositoryFactory(a_2<WorkoutRealmRepository> dbHelperProvider) {
        this.dbHelperProvider = dbHelperProvider;
    }

    public static WorkoutRepositoryFactory create(a_2<WorkoutRealmRepository> dbHelperProvider) {
        return new WorkoutRepositoryFactory(dbHelperProvider);
    }

    public static WorkoutRepository provide(a_2<WorkoutRealmRepository> dbHelperProvider) {
        return new WorkoutRepository(dbHelperProvider.get());
    }

    @Override
    public WorkoutRepository get() {
        return provide(this.dbHelperProvider);
    }
}
