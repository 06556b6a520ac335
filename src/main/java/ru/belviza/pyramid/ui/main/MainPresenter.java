package ru.belviza.pyramid.ui.main;

import android.net.Uri;
import ru.belviza.pyramid.app.config.AppInfo;
import ru.belviza.pyramid.app.config.AppResources;
import ru.belviza.pyramid.mvp.BasePresenter;
import ru.belviza.pyramid.data3.WorkoutHistoryRepository;
import ru.belviza.pyramid.ui.main.menu.MenuOption;

/**
 * Feeds the main screen: total and stats load on start and load again whenever history gains or
 * loses an entry. Each stream keeps one handle field.
 */
public final class MainPresenter extends BasePresenter<MainView> {

    private final AppInfo appInfoProvider;
    private e.b.b.b_2 countDisposable;
    private e.b.b.b_2 refreshDisposable;
    private final WorkoutHistoryRepository historyRepository;
    private e.b.b.b_2 statsDisposable;
    private e.b.b.b_2 totalDisposable;
    private final AppResources resourcesProvider;

    public MainPresenter(AppResources appResources, WorkoutHistoryRepository workoutHistoryRepository, AppInfo appInfo) {
        g.d.b.i_2.b(appResources, "resourcesProvider");
        g.d.b.i_2.b(workoutHistoryRepository, "historyRepository");
        g.d.b.i_2.b(appInfo, "appInfoProvider");
        this.resourcesProvider = appResources;
        this.historyRepository = workoutHistoryRepository;
        this.appInfoProvider = appInfo;
    }

    // Entry points for the consumers that reload the figures after history changes
    public static final void refreshStats(MainPresenter presenter) {
        presenter.subscribeStats();
    }

    public static final void refreshTotal(MainPresenter presenter) {
        presenter.subscribeTotal();
    }

    /**
     * Each field holds at most one handle. The previous one gets b() before it is replaced, so
     * repeated refreshes keep only the newest handle.
     */
    private final void subscribeStats() {
        e.b.b.b_2 publicItem = this.statsDisposable;
        e.b.b.b_2 publicItem2;
        if (publicItem != null) {
            publicItem.b();
        }
        publicItem2 = this.historyRepository.getAllTotals().a(new StatsConsumer(this), StatsErrorIgnorer.INSTANCE);
        this.statsDisposable = publicItem2;
    }

    private final void subscribeTotal() {
        e.b.b.b_2 publicItem = this.totalDisposable;
        e.b.b.b_2 publicItem2;
        if (publicItem != null) {
            publicItem.b();
        }
        publicItem2 = this.historyRepository.getAllStepSummaries().a(new TotalConsumer(this), TotalErrorIgnorer.INSTANCE);
        this.totalDisposable = publicItem2;
    }

    private final void subscribeRefresh() {
        e.b.b.b_2 publicItem = this.refreshDisposable;
        e.b.b.b_2 publicItem2;
        if (publicItem != null) {
            publicItem.b();
        }
        publicItem2 = this.historyRepository.observeAddedHistory().a(new WorkoutRefreshConsumer(this), RefreshErrorIgnorer.INSTANCE);
        this.refreshDisposable = publicItem2;
    }

    private final void subscribeCount() {
        e.b.b.b_2 publicItem = this.countDisposable;
        e.b.b.b_2 publicItem2;
        if (publicItem != null) {
            publicItem.b();
        }
        publicItem2 = this.historyRepository.observeRemovedNums().a(new CountRefreshConsumer(this), CountErrorIgnorer.INSTANCE);
        this.countDisposable = publicItem2;
    }

    /**
     * A null item throws NullPointerException at the switch. Options with no case still reach
     * finishMenuAction, which runs for every selection.
     */
    public final void onMenuItemSelected(MenuOption item) {
        switch (item) {
            case RATE_ME:
                getView().rateApp();
                break;
            case SHARE:
                getView().shareApp();
                break;
            case ABOUT:
                getView().openIntro();
                break;
            case OTHER_APPS: {
                Uri uri = this.resourcesProvider.getOtherAppsUri();
                getView().openLink(uri);
                break;
            }
            default:
                break;
        }
        getView().finishMenuAction();
    }

    /**
     * Handles stay null until start() runs, hence the checks. The fields are not cleared
     * afterwards, so a second call repeats b() on the same handles.
     */
    @Override
    public void releaseResources() {
        e.b.b.b_2 publicItem = this.totalDisposable;
        if (publicItem != null) {
            publicItem.b();
        }
        publicItem = this.statsDisposable;
        if (publicItem != null) {
            publicItem.b();
        }
        publicItem = this.refreshDisposable;
        if (publicItem != null) {
            publicItem.b();
        }
        publicItem = this.countDisposable;
        if (publicItem != null) {
            publicItem.b();
        }
    }

    /**
     * Loads run before the change watchers. Calling start() again replaces all four handles and
     * shows the version again.
     */
    public final void start() {
        subscribeTotal();
        subscribeStats();
        subscribeRefresh();
        subscribeCount();
        getView().showVersion(this.appInfoProvider.getVersionName());
    }

    public final void openRating() {
        getView().openDrawer();
    }

    public final void shareStats() {
        getView().openPrivacyLink(this.resourcesProvider.getPrivacyPolicyUri());
    }

    public final void openHistory() {
        getView().openWorkoutBuilder();
    }
}
