package ru.belviza.pyramid.ui.workout.builder;

import ru.belviza.pyramid.app.config.AppResources;
import ru.belviza.pyramid.data3.ConfigRepository;
import ru.belviza.pyramid.data3.WorkoutModeRepository;

/**
 * Each get() builds a new BuilderPresenter, so presenters are never shared between calls.
 */
public final class BuilderPresenterFactory implements d.b.c_2<BuilderPresenter> {

    /**
     * Field order differs from constructor order. The constructor assigns each field by name, so
     * this has no effect.
     */
    private final f.a.a_2<ConfigRepository> configRepositoryProvider;
    private final f.a.a_2<AppResources> resourcesProviderProvider;
    private final f.a.a_2<WorkoutModeRepository> modeRepositoryProvider;

    public BuilderPresenterFactory(f.a.a_2<AppResources> resourcesProviderProvider, f.a.a_2<WorkoutModeRepository> modeRepositoryProvider, f.a.a_2<ConfigRepository> configRepositoryProvider) {
        this.resourcesProviderProvider = resourcesProviderProvider;
        this.modeRepositoryProvider = modeRepositoryProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    /**
     * Resolves each provider once per call, passing the results in the presenter constructor's
     * parameter order.
     */
    public static BuilderPresenter newInstance(f.a.a_2<AppResources> resourcesProvider, f.a.a_2<WorkoutModeRepository> modeRepository, f.a.a_2<ConfigRepository> configRepository) {
        return new BuilderPresenter(resourcesProvider.get(), modeRepository.get(), configRepository.get());
    }

    /**
     * Only wraps the providers, and nothing is resolved until get() is called.
     */
    public static BuilderPresenterFactory create(f.a.a_2<AppResources> resourcesProvider, f.a.a_2<WorkoutModeRepository> modeRepository, f.a.a_2<ConfigRepository> configRepository) {
        return new BuilderPresenterFactory(resourcesProvider, modeRepository, configRepository);
    }

    @Override
    public BuilderPresenter get() {
        return newInstance(this.resourcesProviderProvider, this.modeRepositoryProvider, this.configRepositoryProvider);
    }
}
