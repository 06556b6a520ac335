/*
 * Runs the main screen. start() subscribes to two history queries, step summaries for showTotal
 * and totals for showStats, and to two change streams, added history and removed numbers; each
 * emission on a change stream re-subscribes both queries. Each subscription sits in its own
 * Disposable field, is disposed before it is replaced, and releaseResources disposes all four.
 * Errors on every stream go to no-op handlers, so the view just stops getting updates from that
 * stream. Menu choices and button actions are forwarded to the view, and a handled menu choice
 * ends with finishMenuAction.
 */
package ru.belviza.pyramid.ui.main;

import android.net.Uri;
import ru.belviza.pyramid.app.config.AppInfo;
import ru.belviza.pyramid.app.config.AppResources;
import ru.belviza.pyramid.mvp.BasePresenter;
import ru.belviza.pyramid.data3.WorkoutHistoryRepository;
import ru.belviza.pyramid.ui.main.menu.MenuItem;

public final class MainPresenter extends BasePresenter<MainView> {

    private final AppInfo appInfoProvider;
    private io.reactivex.disposables.Disposable countDisposable;
    private io.reactivex.disposables.Disposable refreshDisposable;
    private final WorkoutHistoryRepository historyRepository;
    private io.reactivex.disposables.Disposable statsDisposable;
    private io.reactivex.disposables.Disposable totalDisposable;
    private final AppResources resourcesProvider;

    public MainPresenter(AppResources appResources, WorkoutHistoryRepository workoutHistoryRepository, AppInfo appInfo) {
        // Each Kotlin check throws at once if its argument is null, and the message names the
        // parameter.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(appResources, "resourcesProvider");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(workoutHistoryRepository, "historyRepository");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(appInfo, "appInfoProvider");
        this.resourcesProvider = appResources;
        this.historyRepository = workoutHistoryRepository;
        this.appInfoProvider = appInfo;
    }

    // Entry points for the consumers that reload the figures after history changes
    public static final void refreshStats(MainPresenter presenter) {
        presenter.subscribeStats();
    }

    /**
     * refreshTotal re-queries the step summaries that showTotal displays, while refreshStats
     * re-queries the totals that showStats displays.
     */
    public static final void refreshTotal(MainPresenter presenter) {
        presenter.subscribeTotal();
    }

    /**
     * Each field holds at most one handle. The previous one gets dispose() before it is replaced, so
     * repeated refreshes keep only the newest handle.
     */
    private final void subscribeStats() {
        io.reactivex.disposables.Disposable previous = this.statsDisposable;
        io.reactivex.disposables.Disposable current;
        if (previous != null) {
            previous.dispose();
        }
        // Every call binds a new StatsConsumer to this presenter. An error ends this query until
        // the next refresh subscribes it again.
        current = this.historyRepository.getAllTotals().subscribe(new StatsConsumer(this), StatsErrorIgnorer.INSTANCE);
        this.statsDisposable = current;
    }

    private final void subscribeTotal() {
        io.reactivex.disposables.Disposable previous = this.totalDisposable;
        io.reactivex.disposables.Disposable current;
        if (previous != null) {
            previous.dispose();
        }
        // Same replace-then-subscribe steps as subscribeStats, but for step summaries, which
        // TotalConsumer hands to showTotal.
        current = this.historyRepository.getAllStepSummaries().subscribe(new TotalConsumer(this), TotalErrorIgnorer.INSTANCE);
        this.totalDisposable = current;
    }

    private final void subscribeRefresh() {
        io.reactivex.disposables.Disposable previous = this.refreshDisposable;
        io.reactivex.disposables.Disposable current;
        if (previous != null) {
            previous.dispose();
        }
        // Every WorkoutDay added to history re-runs both queries through WorkoutRefreshConsumer.
        // An error ends this stream, and only another start() subscribes it again.
        current = this.historyRepository.observeAddedHistory().subscribe(new WorkoutRefreshConsumer(this), RefreshErrorIgnorer.INSTANCE);
        this.refreshDisposable = current;
    }

    private final void subscribeCount() {
        io.reactivex.disposables.Disposable previous = this.countDisposable;
        io.reactivex.disposables.Disposable current;
        if (previous != null) {
            previous.dispose();
        }
        // Removed numbers trigger the same double refresh through CountRefreshConsumer.
        current = this.historyRepository.observeRemovedNums().subscribe(new CountRefreshConsumer(this), CountErrorIgnorer.INSTANCE);
        this.countDisposable = current;
    }

    public final void onMenuItemSelected(MenuItem item) {
        // A null item makes this enum switch throw NullPointerException, and finishMenuAction is
        // then skipped.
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
                Uri uri = this.resourcesProvider.getDeveloperPageUri();
                getView().openLink(uri);
                break;
            }
            // Items without a case do nothing here, but they still reach finishMenuAction.
            default:
                break;
        }
        getView().finishMenuAction();
    }

    /**
     * Handles stay null until start() runs, hence the checks. The fields are not cleared
     * afterwards, so a second call repeats dispose() on the same handles.
     */
    @Override
    public void releaseResources() {
        io.reactivex.disposables.Disposable disposable = this.totalDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = this.statsDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = this.refreshDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = this.countDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public final void start() {
        // start() can be called again: each subscribe method disposes its old handle first, so
        // streams are replaced rather than stacked.
        subscribeTotal();
        subscribeStats();
        subscribeRefresh();
        subscribeCount();
        getView().showVersion(this.appInfoProvider.getVersionName());
    }

    public final void openDrawer() {
        getView().openDrawer();
    }

    public final void openPrivacyPolicy() {
        getView().openPrivacyLink(this.resourcesProvider.getPrivacyPolicyUri());
    }

    public final void openWorkoutBuilder() {
        getView().openWorkoutBuilder();
    }
}
