package ru.belviza.pyramid.ui.main.charts.workout;

import ru.belviza.pyramid.data.type.Filter;
import ru.belviza.pyramid.data3.WorkoutHistoryRepository;
import ru.belviza.pyramid.mvp.BasePresenter;

/**
 * Presenter that reloads chart history whenever the filter changes; the subscription field holds
 * only the newest load.
 */
public final class HistoryChartPresenter extends BasePresenter<ChartWorkoutView> {

    private io.reactivex.disposables.Disposable subscription;

    private WorkoutHistoryRepository historyRepository;

    public HistoryChartPresenter(WorkoutHistoryRepository historyRepository) {
        this.historyRepository = historyRepository;
    }

    /**
     * Calling this again replaces the field, so only the latest subscription stays reachable from
     * here.
     */
    private void loadHistory(Filter filter) {
        // drop the previous subscription before loading with the new filter
        if (subscription != null) {
            subscription.dispose();
        }

        subscription = historyRepository.getHistory(filter)
                .subscribe(new ChartWorkoutLoadConsumer(this),
                        ChartWorkoutErrorConsumer.instance);
    }

    public void updateFilter(Filter filter) {
        loadHistory(filter);
    }

    /**
     * Reaches only the subscription from the latest load; earlier ones were already passed to dispose()
     * in loadHistory.
     */
    @Override
    public void releaseResources() {
        if (subscription != null) {
            subscription.dispose();
        }
    }
}
