/*
 * Drives the workout builder screen: it reads a WorkoutRecord, turns its mode, difficulty and
 * repetitions into a BuilderData for the view, and writes the user's choices back onto the record.
 * Each setter for config, mode or target first changes the record in place and then passes that
 * same record to the matching save method on the view. The choose, edit and start methods only ask
 * the view to open dialogs, editors or other screens. Mode and config objects come from the two
 * repositories by their kind, while labels and icons come from AppResources.
 */
package ru.belviza.pyramid.ui.workout.builder;

import ru.belviza.pyramid.app.config.AppResources;
import ru.belviza.pyramid.data.model.Repetitions;
import ru.belviza.pyramid.data.model.WorkoutConfig;
import ru.belviza.pyramid.data.model.WorkoutMode;
import ru.belviza.pyramid.data.model.WorkoutRecord;
import ru.belviza.pyramid.data.type.Difficulty;
import ru.belviza.pyramid.data.type.Mode;
import ru.belviza.pyramid.data3.ConfigRepository;
import ru.belviza.pyramid.data3.WorkoutModeRepository;
import ru.belviza.pyramid.mvp.BasePresenter;
import ru.belviza.pyramid.utils.WorkoutUtilsKt;

public final class BuilderPresenter extends BasePresenter<BuilderView> {
    private final AppResources resourcesProvider;

    private final WorkoutModeRepository modeRepository;

    private final ConfigRepository configRepository;

    private io.reactivex.disposables.Disposable disposable;

    public BuilderPresenter(AppResources resourcesProvider, WorkoutModeRepository modeRepository, ConfigRepository configRepository) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(resourcesProvider, "resourcesProvider");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modeRepository, "modeRepository");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(configRepository, "configRepository");
        this.resourcesProvider = resourcesProvider;
        this.modeRepository = modeRepository;
        this.configRepository = configRepository;
    }

    /**
     * The config is stored on the record before the view is told, so saveWorkoutConfig sees the
     * new value.
     */
    private void applyConfig(WorkoutRecord workout, Difficulty configType) {
        WorkoutConfig config = configRepository.getConfig(configType);
        workout.setConfig(config);
        getView().saveWorkoutConfig(workout);
    }

    /**
     * Unlike setConfigType, no dialog follows; the record is changed in place and then passed to
     * saveWorkoutMode.
     */
    private void applyMode(WorkoutRecord workout, Mode modeType) {
        WorkoutMode mode = modeRepository.getMode(modeType);
        workout.setMode(mode);
        getView().saveWorkoutMode(workout);
    }

    /**
     * Returns without calling showWorkout or showChart when any of mode, mode kind, config,
     * difficulty, current reps or previous reps is null.
     */
    private void publishWorkoutData(WorkoutRecord workout) {
        Repetitions currentReps;
        WorkoutMode workoutMode = workout.getMode();

        if (workoutMode == null) {
            return;
        }

        Mode ct = workoutMode.getModeKind();

        if (ct == null) {
            return;
        }

        WorkoutConfig config = workout.getConfig();

        if (config == null) {
            return;
        }

        Difficulty difficulty = config.getDifficulty();
        // currentReps is assigned inside the condition only when difficulty is non-null, because
        // of short-circuit evaluation.
        if (difficulty == null || (currentReps = workout.getCurrent()) == null) {
            return;
        }

        Repetitions maxReps = workout.getPrevious();
        if (maxReps == null) {
            return;
        }

        // Mask 255 starts from the all-default instance; every field is then overwritten below.
        BuilderData data = new BuilderData(null, null, null, null, false, 0, 0, 0, 255, null);
        data.setModeIcon(resourcesProvider.getModeIcon(ct));
        data.setModeName(resourcesProvider.getModeName(ct));
        data.setConfigIcon(resourcesProvider.getConfigIcon(difficulty));
        data.setConfigName(resourcesProvider.getConfigName(difficulty));
        // progress comes from the current reps and progressMax from the max reps. showChart
        // below receives the workout number.
        data.setProgress(currentReps.getCount());
        data.setProgressMax(maxReps.getCount());
        // The total is computed by WorkoutUtilsKt.sumTotal over the whole record, and canRecord
        // mirrors isImprovement.
        data.setSumTotal(WorkoutUtilsKt.sumTotal(workout));
        data.setCanRecord(workout.isImprovement());
        getView().showWorkout(data);
        getView().showChart(workout.getId());
    }

    /**
     * Used for the first display; showShowcaseOnce runs even when publishWorkoutData returned
     * early.
     */
    public final void loadWorkout(WorkoutRecord workout) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(workout, "workout");
        publishWorkoutData(workout);
        getView().showShowcaseOnce();
    }

    /**
     * MAIN closes the screen and EDIT redraws the chart; any other Screen value does nothing.
     */
    public final void handleState(WorkoutRecord workout, WorkoutBuilderActivity.Screen screen) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(workout, "workout");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(screen, "state");
        switch (screen) {
            case MAIN:
                getView().closeScreen();
                break;
            case EDIT:
                getView().showChart(workout.getId());
                break;
        }
    }

    public final void setConfigType(WorkoutRecord workout, Difficulty configType) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(workout, "workout");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(configType, "configType");
        applyConfig(workout, configType);
        // Only custom difficulties queue the custom config action, and the config is already applied
        // when it is queued.
        if (configType.isCustom()) {
            getView().showCustomConfigDialog(new ShowConfigAction(this));
        }
    }

    public final void setModeType(WorkoutRecord workout, Mode modeType) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(workout, "workout");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modeType, "modeType");
        applyMode(workout, modeType);
    }

    /**
     * The target becomes the record's current repetitions, which publishWorkoutData later reads as
     * progress.
     */
    public final void setWorkoutTarget(WorkoutRecord workout, Repetitions target) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(workout, "workout");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(target, "target");
        workout.setCurrent(target);
        getView().saveWorkoutTarget(workout);
    }

    /**
     * Passes the current difficulty to the dialog; with no config or no difficulty nothing is
     * shown.
     */
    public final void chooseConfig(WorkoutRecord workout) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(workout, "workout");
        WorkoutConfig config = workout.getConfig();
        if (config != null) {
            Difficulty difficulty = config.getDifficulty();
            if (difficulty != null) {
                getView().showConfigDialog(difficulty);
            }
        }
    }

    @Override
    public void releaseResources() {
        // Disposes only when a disposable is stored; a null field makes this a no-op.
        io.reactivex.disposables.Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public final void editTarget(WorkoutRecord workout) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(workout, "workout");
        getView().showTargetEditor(workout.getId());
    }

    /**
     * Passes the current mode kind to the dialog; with no mode or no kind nothing is shown.
     */
    public final void chooseMode(WorkoutRecord workout) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(workout, "workout");
        WorkoutMode workoutMode = workout.getMode();
        if (workoutMode != null) {
            Mode mode = workoutMode.getModeKind();
            if (mode != null) {
                getView().showModeDialog(mode);
            }
        }
    }

    public final void close() {
        getView().closeScreen();
    }

    public final void startWorkout(WorkoutRecord workout) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(workout, "workout");
        // The screen is closed before the workout is opened.
        getView().closeScreen();
        getView().openWorkout(workout.getId());
    }

    public final void showSecondShowcase() {
        getView().showSecondShowcase();
    }

    /**
     * Same as loadWorkout but without showing the showcase.
     */
    public final void reloadWorkout(WorkoutRecord workout) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(workout, "workout");
        publishWorkoutData(workout);
    }

    public final void onShowcaseFinished() {
    }

    public final void showShowcase() {
        getView().showShowcase();
    }
}
