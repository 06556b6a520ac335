/*
 * Builds WorkoutPresenter instances for Dagger. Each get() reads one value from each of the five
 * providers and passes them to the presenter's constructor, so every call yields a new presenter
 * holding whatever those providers return at that moment.
 */
package ru.belviza.pyramid.ui.main.workout;

import ru.belviza.pyramid.data3.ConfigRepository;
import ru.belviza.pyramid.data3.WorkoutHistoryRepository;
import ru.belviza.pyramid.data3.WorkoutModeRepository;
import ru.belviza.pyramid.data3.WorkoutRecordRepository;
import ru.belviza.pyramid.data3.WorkoutRepository;

public final class WorkoutPresenterFactory implements dagger.internal.Factory<WorkoutPresenter> {
    private final javax.inject.Provider<ConfigRepository> configProvider;
    private final javax.inject.Provider<WorkoutHistoryRepository> historyProvider;
    private final javax.inject.Provider<WorkoutModeRepository> modeProvider;
    private final javax.inject.Provider<WorkoutRecordRepository> recordProvider;
    private final javax.inject.Provider<WorkoutRepository> workoutProvider;

    /**
     * The parameters come in the presenter's constructor order (mode, config, record, workout,
     * history), which differs from the field order above.
     */
    public WorkoutPresenterFactory(javax.inject.Provider<WorkoutModeRepository> modeProvider, javax.inject.Provider<ConfigRepository> configProvider, javax.inject.Provider<WorkoutRecordRepository> recordProvider, javax.inject.Provider<WorkoutRepository> workoutProvider, javax.inject.Provider<WorkoutHistoryRepository> historyProvider) {
        this.modeProvider = modeProvider;
        this.configProvider = configProvider;
        this.recordProvider = recordProvider;
        this.workoutProvider = workoutProvider;
        this.historyProvider = historyProvider;
    }

    /**
     * Static equivalent of the constructor, taking the same five providers in the same order.
     */
    public static WorkoutPresenterFactory create(javax.inject.Provider<WorkoutModeRepository> modeProvider, javax.inject.Provider<ConfigRepository> configProvider, javax.inject.Provider<WorkoutRecordRepository> recordProvider, javax.inject.Provider<WorkoutRepository> workoutProvider, javax.inject.Provider<WorkoutHistoryRepository> historyProvider) {
        return new WorkoutPresenterFactory(modeProvider, configProvider, recordProvider, workoutProvider, historyProvider);
    }

    /**
     * Each provider is unwrapped once, in constructor order. A null value fails in the presenter's
     * own parameter checks, which name the missing repository.
     */
    public static WorkoutPresenter newInstance(javax.inject.Provider<WorkoutModeRepository> modeProvider, javax.inject.Provider<ConfigRepository> configProvider, javax.inject.Provider<WorkoutRecordRepository> recordProvider, javax.inject.Provider<WorkoutRepository> workoutProvider, javax.inject.Provider<WorkoutHistoryRepository> historyProvider) {
        return new WorkoutPresenter(modeProvider.get(), configProvider.get(), recordProvider.get(), workoutProvider.get(), historyProvider.get());
    }

    @Override
    public WorkoutPresenter get() {
        // Goes through newInstance with the stored providers, so get() and newInstance share one
        // construction path.
        return newInstance(this.modeProvider, this.configProvider, this.recordProvider, this.workoutProvider, this.historyProvider);
    }
}
