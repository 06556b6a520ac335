/*
 * Dagger factory that builds WorkoutCompletePresenter from four providers: the ad unit ids and the
 * workout, history and record repositories. create and the public constructor only store the
 * providers, and nothing is resolved until get runs.
 */
package ru.belviza.pyramid.ui.workout.complete;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.belviza.pyramid.app.config.AppBannerIds;
import ru.belviza.pyramid.data3.WorkoutHistoryRepository;
import ru.belviza.pyramid.data3.WorkoutRecordRepository;
import ru.belviza.pyramid.data3.WorkoutRepository;

public final class WorkoutCompletePresenterFactory implements Factory<WorkoutCompletePresenter> {

    /**
     * Held unresolved, so each get pulls values from them at that moment.
     */
    private final Provider<AppBannerIds> adsProvider;
    private final Provider<WorkoutRepository> workoutRepositoryProvider;
    private final Provider<WorkoutHistoryRepository> historyRepositoryProvider;
    private final Provider<WorkoutRecordRepository> recordRepositoryProvider;

    /**
     * Static entry that wraps the providers without calling any of them.
     */
    public static WorkoutCompletePresenterFactory create(Provider<AppBannerIds> adsProvider,
                                                         Provider<WorkoutRepository> workoutRepositoryProvider,
                                                         Provider<WorkoutHistoryRepository> historyRepositoryProvider,
                                                         Provider<WorkoutRecordRepository> recordRepositoryProvider) {
        return new WorkoutCompletePresenterFactory(adsProvider, workoutRepositoryProvider, historyRepositoryProvider, recordRepositoryProvider);
    }

    /**
     * Calls get once on each provider, in constructor order, and passes the results to the
     * presenter, whose constructor throws on any null.
     */
    public static WorkoutCompletePresenter newPresenter(Provider<AppBannerIds> adsProvider,
                                                        Provider<WorkoutRepository> workoutRepositoryProvider,
                                                        Provider<WorkoutHistoryRepository> historyRepositoryProvider,
                                                        Provider<WorkoutRecordRepository> recordRepositoryProvider) {
        return new WorkoutCompletePresenter(adsProvider.get(), workoutRepositoryProvider.get(), historyRepositoryProvider.get(), recordRepositoryProvider.get());
    }

    public WorkoutCompletePresenterFactory(Provider<AppBannerIds> adsProvider,
                                           Provider<WorkoutRepository> workoutRepositoryProvider,
                                           Provider<WorkoutHistoryRepository> historyRepositoryProvider,
                                           Provider<WorkoutRecordRepository> recordRepositoryProvider) {

        this.adsProvider = adsProvider;
        this.workoutRepositoryProvider = workoutRepositoryProvider;
        this.historyRepositoryProvider = historyRepositoryProvider;
        this.recordRepositoryProvider = recordRepositoryProvider;
    }

    /**
     * Builds a new presenter on every call; no instance is cached in this factory.
     */
    @Override
    public WorkoutCompletePresenter get() {
        return newPresenter(adsProvider, workoutRepositoryProvider, historyRepositoryProvider, recordRepositoryProvider);
    }
}
