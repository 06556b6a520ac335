package ru.belviza.pyramid.ui.main.workout;

import ru.belviza.pyramid.data3.ConfigRepository;
import ru.belviza.pyramid.data3.WorkoutHistoryRepository;
import ru.belviza.pyramid.data3.WorkoutModeRepository;
import ru.belviza.pyramid.data3.WorkoutRecordRepository;
import ru.belviza.pyramid.data3.WorkoutRepository;

/**
 * The providers are stored unresolved, so each get() builds a new presenter from fresh get()
 * calls.
 */
public final class WorkoutPresenterFactory implements dagger.internal.Factory<WorkoutPresenter> {
    private final javax.inject.Provider<ConfigRepository> configProvider;
    private final javax.inject.Provider<WorkoutHistoryRepository> historyProvider;
    private final javax.inject.Provider<WorkoutModeRepository> modeProvider;
    private final javax.inject.Provider<WorkoutRecordRepository> recordProvider;
    private final javax.inject.Provider<WorkoutRepository> workoutProvider;

    public WorkoutPresenterFactory(javax.inject.Provider<WorkoutModeRepository> provider, javax.inject.Provider<ConfigRepository> provider2, javax.inject.Provider<WorkoutRecordRepository> provider3, javax.inject.Provider<WorkoutRepository> provider4, javax.inject.Provider<WorkoutHistoryRepository> provider5) {
        this.modeProvider = provider;
        this.configProvider = provider2;
        this.recordProvider = provider3;
        this.workoutProvider = provider4;
        this.historyProvider = provider5;
    }

    public static WorkoutPresenterFactory create(javax.inject.Provider<WorkoutModeRepository> provider, javax.inject.Provider<ConfigRepository> provider2, javax.inject.Provider<WorkoutRecordRepository> provider3, javax.inject.Provider<WorkoutRepository> provider4, javax.inject.Provider<WorkoutHistoryRepository> provider5) {
        return new WorkoutPresenterFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Provider order must match the WorkoutPresenter constructor: mode, config, record, workout,
     * history. The generic types all differ, so a swap fails to compile rather than wiring the
     * wrong repository.
     */
    public static WorkoutPresenter newInstance(javax.inject.Provider<WorkoutModeRepository> provider, javax.inject.Provider<ConfigRepository> provider2, javax.inject.Provider<WorkoutRecordRepository> provider3, javax.inject.Provider<WorkoutRepository> provider4, javax.inject.Provider<WorkoutHistoryRepository> provider5) {
        return new WorkoutPresenter(provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get());
    }

    @Override
    public WorkoutPresenter get() {
        return newInstance(this.modeProvider, this.configProvider, this.recordProvider, this.workoutProvider, this.historyProvider);
    }
}
