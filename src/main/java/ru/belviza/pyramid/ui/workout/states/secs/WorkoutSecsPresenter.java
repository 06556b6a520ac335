/*
 * Runs the two timers behind a timed exercise and feeds their results to a WorkoutSecsView. start
 * marks the view ready and subscribes to a preliminary countdown; when that completes or fails,
 * the main countdown of the given length is subscribed. Both streams are observed on the Android
 * main thread, and their callbacks are small Action and Consumer classes that reach back through
 * getView. Both subscriptions are kept so releaseResources can dispose them.
 */
package ru.belviza.pyramid.ui.workout.states.secs;

import ru.belviza.pyramid.data3.CountdownTimer;
import ru.belviza.pyramid.app.config.AppInfo;
import ru.belviza.pyramid.mvp.BasePresenter;

public final class WorkoutSecsPresenter extends BasePresenter<WorkoutSecsView> {
    private final AppInfo appInfo;
    private final CountdownTimer timerRepository;
    private io.reactivex.disposables.Disposable timerDisposable;
    private io.reactivex.disposables.Disposable progressDisposable;

    public WorkoutSecsPresenter(AppInfo appInfoProvider, CountdownTimer timerRepository) {
        super();
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(appInfoProvider, "appInfoProvider");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(timerRepository, "timerRepository");
        this.appInfo = appInfoProvider;
        this.timerRepository = timerRepository;
    }

    // Lets the separate callback classes start the countdown subscription.
    public static final void startCountdown(WorkoutSecsPresenter presenter, long seconds) {
        presenter.subscribeCountdown(seconds);
    }

    /**
     * Ticks go to TimerTickConsumer and errors to TimerErrorConsumer; on completion doOnComplete
     * stops the pulse first, then TimerStopAction ends the exercise.
     */
    private final void subscribeCountdown(long seconds) {
        this.timerDisposable = this.timerRepository.countdownTotal(seconds).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnComplete(new StopPulseAction(this)).subscribe((io.reactivex.functions.Consumer) (new TimerTickConsumer(this)), (io.reactivex.functions.Consumer) (new TimerErrorConsumer(this)), new TimerStopAction(this));
    }

    /**
     * Subscribing shows the full duration at once; items go to SecondaryTimeConsumer, and
     * completion hides the secondary value and starts the pulse before TimerReadyAction starts the
     * main countdown.
     */
    private final void subscribeProgress(long seconds) {
        this.progressDisposable = this.timerRepository.countdown().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe((io.reactivex.functions.Consumer) (new TimerStartConsumer(this, seconds))).doOnComplete(new TimerCompleteAction(this)).subscribe((io.reactivex.functions.Consumer) (new SecondaryTimeConsumer(this)), (io.reactivex.functions.Consumer) (new TimerRetryConsumer(this, seconds)), new TimerReadyAction(this, seconds));
    }

    public final void start(long seconds) {
        this.appInfo.getVersionName();
        this.getView().setReadyState(true);
        this.subscribeProgress(seconds);
    }

    /**
     * Disposes whichever subscriptions exist; timerDisposable stays null until the preliminary
     * countdown has ended.
     */
    @Override
    public void releaseResources() {
        io.reactivex.disposables.Disposable disposable = this.timerDisposable;
        if (disposable != null) {
            disposable.dispose();
        }

        disposable = this.progressDisposable;
        if (disposable != null) {
            disposable.dispose();
        }

    }

    /**
     * Same ending as the countdown's completion, stop pulse then stop, reached when the user taps
     * the ring in ready state.
     */
    public final void finish() {
        this.getView().stopPulse();
        this.getView().stop();
    }
}
