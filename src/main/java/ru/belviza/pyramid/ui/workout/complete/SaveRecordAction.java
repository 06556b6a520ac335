/*
 * Completion action for the saved history entry: it stores the record through the presenter only
 * when the workout is ahead of the previous one, then starts the achievement load.
 */
package ru.belviza.pyramid.ui.workout.complete;

import io.reactivex.functions.Action;

import ru.belviza.pyramid.data.model.WorkoutRecord;

final class SaveRecordAction implements Action {
    final WorkoutCompletePresenter presenter;
    final WorkoutRecord record;

    SaveRecordAction(WorkoutCompletePresenter presenter, WorkoutRecord record) {
        this.presenter = presenter;
        this.record = record;
    }

    @Override
    public final void run() {
        // isAheadOfPrevious gates only the record save; loadAchievementsFor runs on both branches.
        if (record.isAheadOfPrevious()) {
            WorkoutCompletePresenter.saveRecordFor(presenter, record);
        }

        WorkoutCompletePresenter.loadAchievementsFor(presenter);
    }
}
