package ru.belviza.pyramid.ui.main;

import ru.belviza.pyramid.app.config.AppInfo;
import ru.belviza.pyramid.app.config.AppResources;
import ru.belviza.pyramid.data3.WorkoutHistoryRepository;

/**
 * The providers are stored unresolved, and each get() builds a new presenter.
 */
public final class MainPresenterFactory implements d.b.c_2<MainPresenter> {
    private final f.a.a_2<AppInfo> appInfoProvider;
    private final f.a.a_2<WorkoutHistoryRepository> historyProvider;
    private final f.a.a_2<AppResources> resourcesProvider;

    public MainPresenterFactory(f.a.a_2<AppResources> provider, f.a.a_2<WorkoutHistoryRepository> provider2, f.a.a_2<AppInfo> provider3) {
        this.resourcesProvider = provider;
        this.historyProvider = provider2;
        this.appInfoProvider = provider3;
    }

    public static MainPresenterFactory create(f.a.a_2<AppResources> provider, f.a.a_2<WorkoutHistoryRepository> provider2, f.a.a_2<AppInfo> provider3) {
        return new MainPresenterFactory(provider, provider2, provider3);
    }

    /**
     * Provider order must match the MainPresenter constructor: resources, history, appInfo. The
     * three generic types differ, so a swap fails to compile. get() is called on every provider
     * for each instance.
     */
    public static MainPresenter newInstance(f.a.a_2<AppResources> provider, f.a.a_2<WorkoutHistoryRepository> provider2, f.a.a_2<AppInfo> provider3) {
        return new MainPresenter(provider.get(), provider2.get(), provider3.get());
    }

    @Override
    public MainPresenter get() {
        return newInstance(this.resourcesProvider, this.historyProvider, this.appInfoProvider);
    }
}
