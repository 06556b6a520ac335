/*
 * Loads one workout from the repository by number and pushes its figures to the attached view in a
 * fixed order. Mode and difficulty are turned into icon and text through AppResources. Each
 * loadInfo call reads the record once and calls the view synchronously.
 */
package ru.belviza.pyramid.ui.workout.info;

import ru.belviza.pyramid.app.config.AppResources;
import ru.belviza.pyramid.data.model.Progress;
import ru.belviza.pyramid.data.model.Repetitions;
import ru.belviza.pyramid.data.model.WorkoutConfig;
import ru.belviza.pyramid.data.model.WorkoutMode;
import ru.belviza.pyramid.data.model.WorkoutRecord;
import ru.belviza.pyramid.data3.WorkoutRepository;
import ru.belviza.pyramid.mvp.BasePresenter;

/**
 * Shows the figures of one stored workout: mode, difficulty, status, reps, sets done of planned,
 * duration and whether it set a record.
 */
public final class WorkoutInfoPresenter extends BasePresenter<WorkoutInfoView> {

    private final WorkoutRepository workoutRepository;
    private final AppResources resourcesProvider;

    public WorkoutInfoPresenter(WorkoutRepository workoutRepository, AppResources resourcesProvider) {
        this.workoutRepository = workoutRepository;
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * num is the workout's own number (WorkoutRecord id). Parts the record lacks are not shown.
     */
    public final void loadInfo(int num) {
        // The record is used without a null check, so a null result from findWorkout would throw
        // at the first getMode.
        WorkoutRecord workout = workoutRepository.findWorkout(num);

        WorkoutMode mode = workout.getMode();
        if (mode != null) {
            getView().showMode(resourcesProvider.getModeSmallIcon(mode.getModeKind()),
                    resourcesProvider.getModeName(mode.getModeKind()));
        }
        WorkoutConfig config = workout.getConfig();
        if (config != null) {
            getView().showConfig(resourcesProvider.getConfigName(config.getDifficulty()));
        }
        getView().showStatus(resourcesProvider.getWorkoutStateText(workout));

        Progress progress = workout.getProgress();
        Repetitions planned = workout.getCurrent();
        // Missing progress counts as zero: it gives 0 reps, 0 sets done and a duration of 0.
        // Missing current reps give 0 planned, so an empty record shows 0 of 0 sets.
        int done = progress != null ? progress.getNum() : 0;
        getView().showReps(progress != null ? progress.getMax() : 0);
        getView().showSets(done, planned != null ? planned.getCount() : 0);
        // The value passed as the duration is the progress's dateStart field.
        getView().showDuration(progress != null ? progress.getDateStart() : 0L);
        getView().showRecord(workout.isAheadOfPrevious());
    }

    @Override
    public void releaseResources() {
    }
}
