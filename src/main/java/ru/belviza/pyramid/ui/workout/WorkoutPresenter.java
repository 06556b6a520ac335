/*
 * Drives a workout screen: it loads the workout record, picks a plan controller by the record's
 * mode and hands it to the view, then reacts to view and controller events by advancing the
 * controller, playing cues and showing dialogs or ads. Ending paths save the record through
 * WorkoutRepository and pass the result to OpenCompleteScreenAction or ShowInterstitialAction,
 * depending on how the workout ended. Two RxJava subscriptions are held, one for the elapsed-time
 * stream and one for the latest save, and releaseResources disposes both along with the sounds.
 * onWorkoutLoaded must run before the other callbacks, since it loads the sounds and gives the
 * view its controller.
 */
package ru.belviza.pyramid.ui.workout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import ru.belviza.pyramid.app.config.AppBannerIds;
import ru.belviza.pyramid.data.model.Repetitions;
import ru.belviza.pyramid.data.model.WorkoutMode;
import ru.belviza.pyramid.data.model.WorkoutRecord;
import ru.belviza.pyramid.data.type.Mode;
import ru.belviza.pyramid.data3.CountdownTimer;
import ru.belviza.pyramid.data3.WorkoutRepository;
import ru.belviza.pyramid.mvp.BasePresenter;
import ru.belviza.pyramid.ui.workout.plan.first.FirstPlan;
import ru.belviza.pyramid.ui.workout.plan.second.SecondPlan;
import ru.belviza.pyramid.ui.workout.plan.third.ThirdPlan;
import ru.belviza.pyramid.ui.workout.plan.fourth.FourthPlan;
import ru.belviza.pyramid.ui.workout.plan.fifth.FifthPlan;
import ru.belviza.pyramid.ui.workout.plan.sixth.SixthPlan;
import ru.belviza.pyramid.ui.workout.session.WorkoutController;

public final class WorkoutPresenter extends BasePresenter<WorkoutView> {
    private final AppBannerIds adsProvider;
    private final CountdownTimer timerRepository;
    private final WorkoutSoundHelper soundHelper;
    /**
     * Subscription to the latest save; each new save disposes the previous one first, so only the
     * newest save's result is acted on.
     */
    private Disposable timerDisposable;
    /**
     * Subscription to the elapsed-time stream, set by startTimer.
     */
    private Disposable tickDisposable;
    private final WorkoutRepository workoutRepository;

    public WorkoutPresenter(
            WorkoutRepository workoutRepository,
            CountdownTimer timerRepository,
            WorkoutSoundHelper soundHelper,
            AppBannerIds adsProvider
    ) {
        super();
        Intrinsics.checkParameterIsNotNull(workoutRepository, "workoutRepository");
        Intrinsics.checkParameterIsNotNull(timerRepository, "timerRepository");
        Intrinsics.checkParameterIsNotNull(soundHelper, "soundHelper");
        Intrinsics.checkParameterIsNotNull(adsProvider, "adsProvider");
        this.workoutRepository = workoutRepository;
        this.timerRepository = timerRepository;
        this.soundHelper = soundHelper;
        this.adsProvider = adsProvider;
    }

    /**
     * Saves the record and on success passes on to ShowInterstitialAction, while save errors go to
     * IgnoreStopSaveErrorConsumer; reached when a workout is cancelled before it started.
     */
    private final void stopRecord(WorkoutRecord workoutRecord) {
        Disposable timer = timerDisposable;
        if (timer != null) {
            timer.dispose();
        }
        timerDisposable = workoutRepository.saveWorkout(workoutRecord).subscribe(new ShowInterstitialAction(this), IgnoreStopSaveErrorConsumer.INSTANCE);
    }

    /**
     * Resolves the record's mode to a plan controller, sets the view's progress maximum and
     * controller, then prepares the controller. A record with no mode, or a mode with no kind,
     * throws before any view call.
     */
    private final void setupWorkout(int workoutId) {
        WorkoutRecord workout = workoutRepository.getWorkout(workoutId);
        Mode kind = null;
        WorkoutMode mode = workout.getMode();
        if (mode != null) {
            kind = mode.getModeKind();
        }
        WorkoutController controller = null;
        if (kind == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // UP gives SixthPlan, DOWN FifthPlan, STANDARD FirstPlan, UP_DOWN SecondPlan, DOWN_UP
        // ThirdPlan and RANDOM FourthPlan; any other constant reaches the default branch and
        // throws.
        switch (kind) {
            case UP:
                controller = new SixthPlan(workout);
                break;
            case DOWN:
                controller = new FifthPlan(workout);
                break;
            case STANDARD:
                controller = new FirstPlan(workout);
                break;
            case UP_DOWN:
                controller = new SecondPlan(workout);
                break;
            case DOWN_UP:
                controller = new ThirdPlan(workout);
                break;
            case RANDOM:
                controller = new FourthPlan(workout);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        Repetitions reps = workout.getCurrent();
        // The progress maximum is the number of entries in the plan's sequence, so a sequence of 9
        // entries gives 9; with no current repetitions it is 0 and the sequence is not built.
        int intervals = reps != null ? controller.createSequence().size() : 0;
        getView().setProgressMax(intervals);
        getView().setManager(controller);
        // prepare runs after setManager, so the view already holds the controller when preparation
        // starts.
        controller.prepare();
    }

    /**
     * Same disposal and save as stopRecord, but success goes to OpenCompleteScreenAction with this
     * record; reached after a finished or stopped workout.
     */
    private final void startRecord(WorkoutRecord workoutRecord) {
        Disposable timer = timerDisposable;
        if (timer != null) {
            timer.dispose();
        }
        timerDisposable = workoutRepository.saveWorkout(workoutRecord).subscribe(new OpenCompleteScreenAction(this, workoutRecord), IgnoreStartSaveErrorConsumer.INSTANCE);
    }

    private final void cancelWorkout(WorkoutController manager) {
        manager.cancel();
        stopRecord(manager.getWorkout());
    }

    private final void completeWorkout(WorkoutController manager) {
        manager.complete();
        startRecord(manager.getWorkout());
    }

    /**
     * A started workout is stopped and saved on the OpenCompleteScreenAction path, and one not yet
     * started is cancelled and saved on the ShowInterstitialAction path. The complete cue plays in
     * both cases.
     */
    private final void endWorkout(WorkoutController manager) {
        if (manager.isStarted()) {
            stopWorkout(manager);
        } else {
            cancelWorkout(manager);
        }
        soundHelper.playWorkoutComplete();
    }

    private final void stopWorkout(WorkoutController manager) {
        manager.stop();
        startRecord(manager.getWorkout());
    }

    private final void handleTimeOver(WorkoutController manager) {
        manager.timeOver();
        getView().showTimeOverDialog();
    }

    /**
     * Elapsed values are delivered on the Android main thread so TimerTickConsumer can update the
     * view; stream errors go to IgnoreTimerErrorConsumer.
     */
    private final void startTimer() {
        tickDisposable = timerRepository
                .elapsed()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TimerTickConsumer(this), IgnoreTimerErrorConsumer.INSTANCE);
    }

    /**
     * Sounds load first so the load listener is in place before any cue plays, and the rewarded ad
     * object is created before its first load.
     */
    public final void onWorkoutLoaded(int workoutId) {
        soundHelper.loadSounds();
        setupWorkout(workoutId);
        getView().loadInterstitialAd(adsProvider.getCancelBannerId());
        getView().createRewardedAd();
        getView().loadRewardedAd(adsProvider.getTimeEndVideoId());
    }

    /**
     * Advances the controller, then starts the elapsed-time stream and shows the stats.
     */
    public final void onStart(WorkoutController manager) {
        Intrinsics.checkParameterIsNotNull(manager, "manager");
        manager.advance();
        startTimer();
        getView().showStats();
    }

    /**
     * The controller restarts only when the video granted its reward; a new rewarded ad is loaded
     * either way so that a later retry has one.
     */
    public final void onRewardedVideoClosed(WorkoutController manager, boolean rewarded) {
        Intrinsics.checkParameterIsNotNull(manager, "manager");
        if (rewarded) {
            manager.start();
        }
        getView().loadRewardedAd(adsProvider.getTimeEndVideoId());
    }

    public final void onApproachDone(WorkoutController manager) {
        Intrinsics.checkParameterIsNotNull(manager, "manager");
        manager.advance();
    }

    /**
     * Releases the sounds and disposes both subscriptions; each is null-checked because either may
     * never have been set.
     */
    @Override
    public void releaseResources() {
        soundHelper.release();
        Disposable timer = timerDisposable;
        if (timer != null) {
            timer.dispose();
        }
        final Disposable tick = tickDisposable;
        if (tick != null) {
            tick.dispose();
        }
    }

    /**
     * Marks time over and shows the time-over dialog before the cue plays.
     */
    public final void onTimeOver(WorkoutController manager) {
        Intrinsics.checkParameterIsNotNull(manager, "manager");
        handleTimeOver(manager);
        soundHelper.playWorkoutComplete();
    }

    public final void onRecoveryFinished(WorkoutController manager) {
        Intrinsics.checkParameterIsNotNull(manager, "manager");
        manager.advance();
    }

    public final void onBackRequested() {
        getView().showStopDialog();
    }

    public final void onExerciseFinished(WorkoutController manager) {
        Intrinsics.checkParameterIsNotNull(manager, "manager");
        manager.advance();
    }

    /**
     * Closing the interstitial and failing to get one both end by closing the screen.
     */
    public final void onInterstitialClosed() {
        getView().closeScreen();
    }

    public final void onEndWorkout(WorkoutController manager) {
        Intrinsics.checkParameterIsNotNull(manager, "manager");
        endWorkout(manager);
    }

    public final void onInterstitialUnavailable() {
        getView().closeScreen();
    }

    /**
     * Marks the workout complete, saves it on the OpenCompleteScreenAction path, then plays the
     * complete cue.
     */
    public final void onFinish(WorkoutController manager) {
        Intrinsics.checkParameterIsNotNull(manager, "manager");
        completeWorkout(manager);
        soundHelper.playFinish();
    }

    public final void playIntervalDoneSound() {
        soundHelper.playIntervalDone();
    }

    /**
     * Follows the same path as onEndWorkout.
     */
    public final void onRewardedVideoUnavailable(WorkoutController manager) {
        Intrinsics.checkParameterIsNotNull(manager, "manager");
        endWorkout(manager);
    }

    public final void onPauseClicked() {
        getView().showStopDialog();
    }

    public final void playReadyIntervalSound() {
        soundHelper.playReadyInterval();
    }

    public final void resetSound() {
        soundHelper.reset();
    }

    public final void playRepsSound() {
        soundHelper.playReps();
    }

    /**
     * Plays the sound registered under "rest", as replayRestSound does.
     */
    public final void playRestSound() {
        soundHelper.playRest();
    }

    /**
     * Shows the rewarded ad loaded in onWorkoutLoaded or reloaded after the last one closed.
     */
    public final void onRetryChosen() {
        getView().showRewardedAd();
    }

    public final void replayRestSound() {
        soundHelper.playRest();
    }
}
