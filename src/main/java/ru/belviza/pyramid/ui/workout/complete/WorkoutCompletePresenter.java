/*
 * Drives the workout-complete screen: onViewAttached starts the interstitial load and shows the
 * result title, info and chart for the workout number. Continue saves a dated history entry; when
 * that completes, SaveRecordAction may store a new record for the mode and difficulty and submit
 * the mode score, then the step summaries load and AchievementHandler chooses between an
 * achievement with a rate prompt and the interstitial. Error handlers, both confirm dialogs and
 * both ad outcomes fall back to the main screen without a rate prompt. The history and summaries
 * subscriptions are kept in fields, so a repeat call replaces the older one and releaseResources
 * disposes them.
 */
package ru.belviza.pyramid.ui.workout.complete;

import java.util.Date;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import ru.belviza.pyramid.app.config.AppBannerIds;
import ru.belviza.pyramid.mvp.BasePresenter;
import ru.belviza.pyramid.data.model.Progress;
import ru.belviza.pyramid.data.model.Repetitions;
import ru.belviza.pyramid.data.model.WorkoutConfig;
import ru.belviza.pyramid.data.model.WorkoutDay;
import ru.belviza.pyramid.data.model.WorkoutMode;
import ru.belviza.pyramid.data.model.WorkoutRecord;
import ru.belviza.pyramid.data.model.WorkoutSet;
import ru.belviza.pyramid.data3.WorkoutHistoryRepository;
import ru.belviza.pyramid.data3.WorkoutRecordRepository;
import ru.belviza.pyramid.data3.WorkoutRepository;
import ru.belviza.pyramid.data.type.Difficulty;
import ru.belviza.pyramid.data.type.GameState;
import ru.belviza.pyramid.data.type.LeaderboardCategory;
import ru.belviza.pyramid.data.type.Mode;

public final class WorkoutCompletePresenter extends BasePresenter<WorkoutCompleteView> {

    private final AppBannerIds adsProvider;
    private final WorkoutRepository workoutRepository;
    private final WorkoutHistoryRepository historyRepository;
    private final WorkoutRecordRepository recordRepository;
    /**
     * Latest history save; saveHistory disposes the previous one before subscribing again, so only
     * the newest save's callbacks run.
     */
    private Disposable historySubscription;
    /**
     * Latest summaries subscription, replaced the same way by loadAchievements.
     */
    private Disposable recordSubscription;
    private Disposable achievementSubscription;

    public WorkoutCompletePresenter(
            AppBannerIds adsProvider,
            WorkoutRepository workoutRepository,
            WorkoutHistoryRepository historyRepository,
            WorkoutRecordRepository recordRepository) {

        super();

        Intrinsics.checkParameterIsNotNull(adsProvider, "adsProvider");
        Intrinsics.checkParameterIsNotNull(workoutRepository, "workoutRepository");
        Intrinsics.checkParameterIsNotNull(historyRepository, "historyRepository");
        Intrinsics.checkParameterIsNotNull(recordRepository, "recordRepository");

        this.adsProvider = adsProvider;
        this.workoutRepository = workoutRepository;
        this.historyRepository = historyRepository;
        this.recordRepository = recordRepository;
    }

    /**
     * Static bridges that let SaveRecordAction reach the private saveRecord and loadAchievements.
     */
    public static final void saveRecordFor(WorkoutCompletePresenter presenter, WorkoutRecord record) {
        presenter.saveRecord(record);
    }

    public static final void loadAchievementsFor(WorkoutCompletePresenter presenter) {
        presenter.loadAchievements();
    }

    /**
     * Each nested null check exits silently, so a record missing its mode, kind, config,
     * difficulty or progress stores nothing and submits no score.
     */
    private final void saveRecord(WorkoutRecord workout) {
        WorkoutMode workoutMode = workout.getMode();

        if (workoutMode != null) {
            Mode mode = workoutMode.getModeKind();

            if (mode != null) {
                WorkoutConfig config = workout.getConfig();

                if (config != null) {
                    Difficulty difficulty = config.getDifficulty();

                    if (difficulty != null) {
                        Progress progress = workout.getProgress();

                        if (progress != null) {

                            WorkoutSet set = this.recordRepository.getRecordByConfig(mode, difficulty);

                            int num = progress.getNum();
                            int max = progress.getMax();

                            Repetitions reps = set.getRepetitions();

                            // A record is inserted when none is stored or the stored count is
                            // below num; e.g. stored 10 with num 12 inserts, stored 12 with num 12
                            // does not.
                            if (reps != null) {
                                int level = reps.getCount();
                                if (level < num) {
                                    recordRepository.insertRecord(set, num, max).subscribe();
                                }
                            } else {
                                recordRepository.insertRecord(set, num, max).subscribe();
                            }

                            // The mode leaderboard receives progress max whether or not a new
                            // record was inserted.
                            getView().submitScore(LeaderboardCategory.Companion.forMode(mode), progress.getMax());

                        }
                    }
                }
            }
        }
    }

    /**
     * The history entry is stamped with the current time in epoch milliseconds.
     */
    private final void saveHistory(int num) {
        WorkoutRecord workout = workoutRepository.findWorkout(num);

        WorkoutDay day = new WorkoutDay();
        day.setDate(new Date().getTime());
        day.setRecord(workout);

        // Disposing the earlier chain stops its completion callbacks from running alongside the
        // new save.
        Disposable s = historySubscription;
        if (s != null) {
            s.dispose();
        }

        // Completion runs SaveRecordAction with the same workout; an error goes to
        // RecordErrorHandler, skipping the record and achievement steps.
        historySubscription = historyRepository.addHistory(day)
                .doOnComplete(NoOpAction.INSTANCE)
                .subscribe(new SaveRecordAction(this, workout),
                        new RecordErrorHandler(this));
    }

    private final void showWorkoutResult(int num) {
        WorkoutRecord workout = workoutRepository.findWorkout(num);
        GameState gameState = workout.getStatus();

        // Only COMPLETED and STOPPED set a title; any other status keeps the layout's title, while
        // info and chart are still added.
        switch (gameState) {
            case COMPLETED:
                getView().showWorkoutCompleted();
                break;
            case STOPPED:
                getView().showWorkoutStopped();
                break;
        }

        getView().showInfo(num);
        getView().showChart(num);
    }

    /**
     * Summaries go to AchievementHandler, which compares the current index with the stored count;
     * a failure opens the main screen without a rate prompt.
     */
    private final void loadAchievements() {
        Disposable s = recordSubscription;
        if (s != null) {
            s.dispose();
        }

        recordSubscription = historyRepository
                .getAllStepSummaries()
                .subscribe(new AchievementHandler(this),
                        new LoadErrorHandler(this));
    }

    public final void onViewAttached(int num) {
        // The ad has to start loading here, since showInterstitial later expects it to exist.
        getView().loadInterstitial(adsProvider.getCompleteBannerId());
        showWorkoutResult(num);
    }

    /**
     * Entry point for the Continue button; everything after the save runs from saveHistory's
     * completion.
     */
    public final void onContinueClicked(int workoutNumber) {
        saveHistory(workoutNumber);
    }

    /**
     * Disposes whichever subscriptions are set, so pending callbacks stop reaching the view after
     * release.
     */
    @Override
    public void releaseResources() {
        Disposable s = historySubscription;
        if (s != null) {
            s.dispose();
        }
        s = achievementSubscription;
        if (s != null) {
            s.dispose();
        }
        s = recordSubscription;
        if (s != null) {
            s.dispose();
        }
    }

    /**
     * Reached from the back button; confirming runs ShowConfirmAction, which opens the main screen
     * without a rate prompt.
     */
    public final void onConfirmExit() {
        WorkoutCompleteView view = this.getView();
        view.showConfirmDialog(new ShowConfirmAction(this));
    }

    /**
     * Both ad outcomes end the same way: main screen with no rate prompt, since mask 1 makes
     * ViewDefaults pass false.
     */
    public final void onInterstitialClosed() {
        WorkoutCompleteView.ViewDefaults.showMainScreen(this.getView(), false, 1, null);
    }

    public final void onInterstitialNotLoaded() {
        WorkoutCompleteView.ViewDefaults.showMainScreen(this.getView(), false, 1, null);
    }

    /**
     * Reached from the toolbar close icon; ShowExitAction leads to the same main-screen exit as
     * the back path.
     */
    public final void onCloseClicked() {
        this.getView().showConfirmDialog(new ShowExitAction(this));
    }

    /**
     * Static accessor for AchievementHandler, which reads and updates the stored count through it.
     */
    public static final WorkoutRecordRepository getRecordRepository(
            WorkoutCompletePresenter presenter) {

        return presenter.recordRepository;
    }
}
