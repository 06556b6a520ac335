/*
 * Builds WorkoutPresenter instances for the dependency graph from four providers, one for each
 * constructor argument. Each get call creates a new presenter and reads every provider at that
 * moment, so the presenter receives whatever instances those providers return then.
 */
package ru.belviza.pyramid.ui.workout;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.belviza.pyramid.app.config.AppBannerIds;
import ru.belviza.pyramid.data3.CountdownTimer;
import ru.belviza.pyramid.data3.WorkoutRepository;

public final class WorkoutPresenterFactory implements Factory<WorkoutPresenter> {
    private final Provider<WorkoutRepository> workoutRepositoryProvider;
    private final Provider<CountdownTimer> timerRepositoryProvider;
    private final Provider<WorkoutSoundHelper> soundHelperProvider;
    private final Provider<AppBannerIds> adsProviderProvider;

    public WorkoutPresenterFactory(Provider<WorkoutRepository> workoutRepositoryProvider, Provider<CountdownTimer> timerRepositoryProvider, Provider<WorkoutSoundHelper> soundHelperProvider, Provider<AppBannerIds> adsProviderProvider) {
        this.workoutRepositoryProvider = workoutRepositoryProvider;
        this.timerRepositoryProvider = timerRepositoryProvider;
        this.soundHelperProvider = soundHelperProvider;
        this.adsProviderProvider = adsProviderProvider;
    }

    /**
     * Only wraps the providers; no presenter is built until get is called.
     */
    public static WorkoutPresenterFactory create(Provider<WorkoutRepository> workoutRepositoryProvider, Provider<CountdownTimer> timerRepositoryProvider, Provider<WorkoutSoundHelper> soundHelperProvider, Provider<AppBannerIds> adsProviderProvider) {
        return new WorkoutPresenterFactory(workoutRepositoryProvider, timerRepositoryProvider, soundHelperProvider, adsProviderProvider);
    }

    @Override
    public WorkoutPresenter get() {
        return newInstance(this.workoutRepositoryProvider, this.timerRepositoryProvider, this.soundHelperProvider, this.adsProviderProvider);
    }

    public static WorkoutPresenter newInstance(Provider<WorkoutRepository> workoutRepositoryProvider, Provider<CountdownTimer> timerRepositoryProvider, Provider<WorkoutSoundHelper> soundHelperProvider, Provider<AppBannerIds> adsProviderProvider) {
        // Provider order must match the presenter's constructor: repository, timer, sound helper,
        // banner ids. A provider that returns null makes the presenter's parameter check throw.
        return new WorkoutPresenter(workoutRepositoryProvider.get(), timerRepositoryProvider.get(), soundHelperProvider.get(), adsProviderProvider.get());
    }
}
