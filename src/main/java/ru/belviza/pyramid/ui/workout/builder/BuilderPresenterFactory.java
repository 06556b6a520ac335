/*
 * Builds BuilderPresenter instances for dependency injection from three providers. get() asks each
 * provider for a value at call time and passes the values to the presenter constructor, so each
 * get() yields a new presenter. create wraps providers in a factory, and newInstance builds one
 * presenter directly.
 */
package ru.belviza.pyramid.ui.workout.builder;

import ru.belviza.pyramid.app.config.AppResources;
import ru.belviza.pyramid.data3.ConfigRepository;
import ru.belviza.pyramid.data3.WorkoutModeRepository;

public final class BuilderPresenterFactory implements dagger.internal.Factory<BuilderPresenter> {

    private final javax.inject.Provider<ConfigRepository> configRepositoryProvider;
    private final javax.inject.Provider<AppResources> resourcesProviderProvider;
    private final javax.inject.Provider<WorkoutModeRepository> modeRepositoryProvider;

    /**
     * Argument order is resources, mode repository, config repository, matching the presenter
     * constructor; the fields are declared in another order but assigned by name.
     */
    public BuilderPresenterFactory(javax.inject.Provider<AppResources> resourcesProviderProvider, javax.inject.Provider<WorkoutModeRepository> modeRepositoryProvider, javax.inject.Provider<ConfigRepository> configRepositoryProvider) {
        this.resourcesProviderProvider = resourcesProviderProvider;
        this.modeRepositoryProvider = modeRepositoryProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    public static BuilderPresenter newInstance(javax.inject.Provider<AppResources> resourcesProvider, javax.inject.Provider<WorkoutModeRepository> modeRepository, javax.inject.Provider<ConfigRepository> configRepository) {
        // The presenter constructor rejects null arguments, so a provider that returns null makes
        // this throw.
        return new BuilderPresenter(resourcesProvider.get(), modeRepository.get(), configRepository.get());
    }

    public static BuilderPresenterFactory create(javax.inject.Provider<AppResources> resourcesProvider, javax.inject.Provider<WorkoutModeRepository> modeRepository, javax.inject.Provider<ConfigRepository> configRepository) {
        return new BuilderPresenterFactory(resourcesProvider, modeRepository, configRepository);
    }

    @Override
    public BuilderPresenter get() {
        return newInstance(this.resourcesProviderProvider, this.modeRepositoryProvider, this.configRepositoryProvider);
    }
}
