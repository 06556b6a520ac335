/*
 * An Rx Action that defers saving a WorkoutDay until it is run, using the owning repository's
 * database helper.
 */
package ru.belviza.pyramid.data3;

import io.reactivex.functions.Action;
import ru.belviza.pyramid.data.model.WorkoutDay;

/**
 * Holds a repository and day; run() passes the day to the helper's saveHistory.
 */
final class HistorySaveAction implements Action {
    final WorkoutHistoryRepository owner;
    final WorkoutDay day;

    HistorySaveAction(WorkoutHistoryRepository workoutHistoryRepository, WorkoutDay day) {
        this.owner = workoutHistoryRepository;
        this.day = day;
    }

    @Override
    public final void run() {
        // The helper is fetched when run is called, not when the action is built.
        WorkoutHistoryRepository.getDbHelper(this.owner).saveHistory(this.day);
    }
}
