/*
 * An Rx Action that defers posting its IntBox event until the chain it belongs to runs it.
 */
package ru.belviza.pyramid.data3;

import io.reactivex.functions.Action;
import ru.belviza.pyramid.utils.IntBox;

/**
 * Holds a repository and IntBox; run() posts the IntBox to the repository's event bus.
 */
final class HistoryAddedPostAction implements Action {
    final WorkoutHistoryRepository owner;
    final IntBox addEvent;

    HistoryAddedPostAction(WorkoutHistoryRepository workoutHistoryRepository, IntBox addEvent) {
        this.owner = workoutHistoryRepository;
        this.addEvent = addEvent;
    }

    @Override
    public final void run() {
        // Reaches the owner's bus through a static accessor at run time, not at construction.
        WorkoutHistoryRepository.getEventBus(this.owner).post(this.addEvent);
    }
}
