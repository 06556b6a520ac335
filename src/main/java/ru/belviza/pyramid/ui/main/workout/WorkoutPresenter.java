/*
 * Creates, reloads and saves workout records for the workout screen. startWorkout takes the mode
 * and difficulty of the last history entry, builds a record, sets its current and previous targets
 * from the record repository's entry for that mode kind, adds it, and shows it with
 * showWorkoutUpdate. loadWorkout finds a stored workout through a history number, resets its
 * target and progress, and adds it again, which also ends in showWorkoutUpdate. saveWorkout can
 * re-derive the targets before saving and ends in showWorkout. Each of the three flows keeps its
 * subscription in its own field and disposes the previous one first; releaseResources disposes all
 * three.
 */
package ru.belviza.pyramid.ui.main.workout;

import ru.belviza.pyramid.mvp.BasePresenter;
import ru.belviza.pyramid.data.model.Progress;
import ru.belviza.pyramid.data.model.Repetitions;
import ru.belviza.pyramid.data.model.WorkoutConfig;
import ru.belviza.pyramid.data.model.WorkoutDay;
import ru.belviza.pyramid.data.model.WorkoutMode;
import ru.belviza.pyramid.data.model.WorkoutRecord;
import ru.belviza.pyramid.data3.ConfigRepository;
import ru.belviza.pyramid.data3.WorkoutHistoryRepository;
import ru.belviza.pyramid.data3.WorkoutModeRepository;
import ru.belviza.pyramid.data3.WorkoutRecordRepository;
import ru.belviza.pyramid.data3.WorkoutRepository;
import ru.belviza.pyramid.data.type.Difficulty;
import ru.belviza.pyramid.data.type.Mode;
import ru.belviza.pyramid.utils.WorkoutUtilsKt;

public final class WorkoutPresenter extends BasePresenter<WorkoutView> {
    public static final Companion Companion = new Companion(null);
    private final ConfigRepository configRepository;
    private final WorkoutHistoryRepository historyRepository;
    private final WorkoutModeRepository modeRepository;
    private final WorkoutRecordRepository recordRepository;
    /**
     * Pending save from saveWorkout, replaced on each call.
     */
    private io.reactivex.disposables.Disposable saveDisposable;
    /**
     * Pending re-add from loadWorkout.
     */
    private io.reactivex.disposables.Disposable updateDisposable;
    private final WorkoutRepository workoutRepository;
    /**
     * Pending add from startWorkout.
     */
    private io.reactivex.disposables.Disposable workoutDisposable;

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    public WorkoutPresenter(WorkoutModeRepository workoutModeRepository, ConfigRepository configRepository, WorkoutRecordRepository workoutRecordRepository, WorkoutRepository workoutRepository, WorkoutHistoryRepository workoutHistoryRepository) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(workoutModeRepository, "modeRepository");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(configRepository, "configRepository");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(workoutRecordRepository, "recordRepository");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(workoutRepository, "workoutRepository");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(workoutHistoryRepository, "historyRepository");
        this.modeRepository = workoutModeRepository;
        this.configRepository = configRepository;
        this.recordRepository = workoutRecordRepository;
        this.workoutRepository = workoutRepository;
        this.historyRepository = workoutHistoryRepository;
    }

    private final void subscribeWorkout(WorkoutRecord workoutRecord) {
        io.reactivex.disposables.Disposable previous = this.workoutDisposable;
        if (previous != null) {
            previous.dispose();
        }
        // Because the old handle is disposed first, a second startWorkout before the first add
        // emits stops the first showWorkoutUpdate from reaching the view. Failures are dropped
        // without calling the view.
        this.workoutDisposable = this.workoutRepository.addWorkout(workoutRecord).subscribe(new WorkoutSavedConsumer(this, workoutRecord), WorkoutErrorIgnorer.INSTANCE);
    }

    private final void createWorkout(Mode mode, Difficulty difficulty) {
        // The mode and config objects are looked up from their kinds before the record is built.
        WorkoutRecord record = WorkoutRecord.Companion.create(this.modeRepository.getMode(mode), this.configRepository.getConfig(difficulty));
        // The targets are set before the add, so the stored record already carries current and
        // previous.
        incrementRepetitions(record);
        subscribeWorkout(record);
    }

    private final void subscribeUpdate(WorkoutRecord workoutRecord) {
        io.reactivex.disposables.Disposable previous = this.updateDisposable;
        if (previous != null) {
            previous.dispose();
        }
        // Same dispose-then-add steps as subscribeWorkout, but the result goes to
        // WorkoutCountConsumer and errors go to WorkoutUpdateErrorIgnorer.
        this.updateDisposable = this.workoutRepository.addWorkout(workoutRecord).subscribe(new WorkoutCountConsumer(this, workoutRecord), WorkoutUpdateErrorIgnorer.INSTANCE);
    }

    /**
     * Resets the record to a fresh Progress and the resolved target. Unlike incrementRepetitions,
     * it leaves previous untouched.
     */
    private final void prepareRecord(WorkoutRecord workoutRecord) {
        WorkoutMode mode;
        mode = workoutRecord.getMode();
        // A record with no mode throws NullPointerException here, before current, progress or
        // storage are touched.
        if (mode == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        } else {
            workoutRecord.setCurrent(WorkoutUtilsKt.resolveTarget(this.recordRepository.getRecord(mode.getModeKind())));
            workoutRecord.setProgress(new Progress());
            // The reset record is added back, and the view gets showWorkoutUpdate once the add
            // emits.
            subscribeUpdate(workoutRecord);
        }
    }

    private final void subscribeSave(WorkoutRecord workoutRecord) {
        io.reactivex.disposables.Disposable previous = this.saveDisposable;
        if (previous != null) {
            previous.dispose();
        }
        // WorkoutStartRunnable runs when the save completes and calls showWorkout. A failed save
        // is dropped and the view is not told.
        this.saveDisposable = this.workoutRepository.saveWorkout(workoutRecord).subscribe(new WorkoutStartRunnable(this, workoutRecord), WorkoutSaveErrorIgnorer.INSTANCE);
    }

    /**
     * The next target is one above the resolved one. For example, a resolved count of 12 gives
     * current 12 and previous 13.
     */
    private final void incrementRepetitions(WorkoutRecord workoutRecord) {
        WorkoutMode mode;
        mode = workoutRecord.getMode();
        // As in prepareRecord, a missing mode throws before the record is changed.
        if (mode == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        } else {
            Repetitions target = WorkoutUtilsKt.resolveTarget(this.recordRepository.getRecord(mode.getModeKind()));
            workoutRecord.setCurrent(target);
            // Both current and previous are overwritten here, so any earlier targets on the record
            // are lost.
            workoutRecord.setPrevious(new Repetitions(target.getCount() + 1));
        }
    }

    public final void saveWorkout(WorkoutRecord workoutRecord, boolean increment) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(workoutRecord, "workout");
        // With increment false, the record is saved exactly as passed, with whatever targets it
        // already holds; with true, both targets are re-derived from the record repository first.
        if (increment) {
            this.incrementRepetitions(workoutRecord);
        }
        this.subscribeSave(workoutRecord);
    }

    @Override
    public void releaseResources() {
        io.reactivex.disposables.Disposable disposable = this.workoutDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = this.saveDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = this.updateDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public final void startWorkout() {
        WorkoutDay lastHistory = historyRepository.getLastHistory();
        WorkoutRecord record = lastHistory != null ? lastHistory.getRecord() : null;
        // Without a previous workout the mode and difficulty fall back to UP and MEDIUM
        WorkoutMode mode;
        Mode modeKind;
        // Mode and difficulty fall back separately. A last record that has a mode kind but no
        // config keeps that kind and still gets MEDIUM.
        if (record == null || (mode = record.getMode()) == null || (modeKind = mode.getModeKind()) == null) {
            modeKind = Mode.UP;
        }
        WorkoutConfig config;
        Difficulty difficulty;
        if (record == null || (config = record.getConfig()) == null || (difficulty = config.getDifficulty()) == null) {
            difficulty = Difficulty.MEDIUM;
        }
        createWorkout(modeKind, difficulty);
    }

    public final void loadWorkout(int num) {
        WorkoutRecord record = historyRepository.getHistoryByNum(num).getRecord();
        // If the history record or the stored workout is null, nothing is prepared or stored and
        // the view is not called.
        if (record != null) {
            // The workout is read again from the workout repository using the history record's id,
            // and that copy is the one prepared.
            WorkoutRecord workout = workoutRepository.getWorkout(record.getId());
            if (workout != null) {
                this.prepareRecord(workout);
            }
        }
    }

}
