package ru.belviza.pyramid.data3;

import io.reactivex.functions.Action;
import ru.belviza.pyramid.utils.IntBox;

/**
 * Holds a repository and IntBox; run() posts the IntBox to the repository's event bus.
 */
final class PreferenceSaveAction implements Action {
    final WorkoutHistoryRepository owner;
    final IntBox preference;

    PreferenceSaveAction(WorkoutHistoryRepository workoutHistoryRepository, IntBox intBox) {
        this.owner = workoutHistoryRepository;
        this.preference = intBox;
    }

    @Override
    public final void run() {
        WorkoutHistoryRepository.getEventBus(this.owner).post(this.preference);
    }
}
