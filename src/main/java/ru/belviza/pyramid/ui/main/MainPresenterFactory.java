/*
 * Dagger factory for MainPresenter. get() takes one value from each of the three providers and
 * builds a new presenter on every call.
 */
package ru.belviza.pyramid.ui.main;

import ru.belviza.pyramid.app.config.AppInfo;
import ru.belviza.pyramid.app.config.AppResources;
import ru.belviza.pyramid.data3.WorkoutHistoryRepository;

public final class MainPresenterFactory implements dagger.internal.Factory<MainPresenter> {
    private final javax.inject.Provider<AppInfo> appInfoProvider;
    private final javax.inject.Provider<WorkoutHistoryRepository> historyProvider;
    private final javax.inject.Provider<AppResources> resourcesProvider;

    /**
     * The parameters come in MainPresenter's constructor order (resources, history, app info),
     * which is not the order of the fields above.
     */
    public MainPresenterFactory(javax.inject.Provider<AppResources> resourcesProvider, javax.inject.Provider<WorkoutHistoryRepository> historyProvider, javax.inject.Provider<AppInfo> appInfoProvider) {
        this.resourcesProvider = resourcesProvider;
        this.historyProvider = historyProvider;
        this.appInfoProvider = appInfoProvider;
    }

    public static MainPresenterFactory create(javax.inject.Provider<AppResources> resourcesProvider, javax.inject.Provider<WorkoutHistoryRepository> historyProvider, javax.inject.Provider<AppInfo> appInfoProvider) {
        return new MainPresenterFactory(resourcesProvider, historyProvider, appInfoProvider);
    }

    /**
     * The providers are unwrapped in constructor order. A null result fails in the presenter's
     * parameter checks, and the message names that parameter.
     */
    public static MainPresenter newInstance(javax.inject.Provider<AppResources> resourcesProvider, javax.inject.Provider<WorkoutHistoryRepository> historyProvider, javax.inject.Provider<AppInfo> appInfoProvider) {
        return new MainPresenter(resourcesProvider.get(), historyProvider.get(), appInfoProvider.get());
    }

    @Override
    public MainPresenter get() {
        // Goes through newInstance, so both paths build the presenter the same way.
        return newInstance(this.resourcesProvider, this.historyProvider, this.appInfoProvider);
    }
}
