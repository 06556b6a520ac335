package ru.belviza.pyramid.ui.workout.states.secs;

import ru.belviza.pyramid.data3.CountdownTimer;
import ru.belviza.pyramid.app.config.AppInfo;
import ru.belviza.pyramid.mvp.BasePresenter;

/**
 * Runs two chains in sequence. The progress chain runs first, and its completion or error starts
 * the main countdown.
 */
public final class WorkoutSecsPresenter extends BasePresenter<WorkoutSecsView> {
    private final AppInfo appInfo;
    private final CountdownTimer timerRepository;
    private e.b.b.b_2 timerDisposable;
    private e.b.b.b_2 progressDisposable;

    public WorkoutSecsPresenter(AppInfo appInfoProvider, CountdownTimer timerRepository) {
        super();
        g.d.b.i_2.b(appInfoProvider, "appInfoProvider");
        g.d.b.i_2.b(timerRepository, "timerRepository");
        this.appInfo = appInfoProvider;
        this.timerRepository = timerRepository;
    }

    // Lets the separate callback classes start the countdown subscription.
    public static final void startCountdown(WorkoutSecsPresenter presenter, long seconds) {
        presenter.subscribeCountdown(seconds);
    }

    private final void subscribeCountdown(long seconds) {
        this.timerDisposable = this.timerRepository.countdownTotal(seconds).a(e.b.a.b.b_2.a()).a((e.b.d.a_2) (new StopPulseAction(this))).a((e.b.d.e_2) (new TimerTickConsumer(this)), (e.b.d.e_2) (new TimerErrorConsumer(this)), (e.b.d.a_2) (new TimerStopAction(this)));
    }

    private final void subscribeProgress(long seconds) {
        this.progressDisposable = this.timerRepository.countdown().a(e.b.a.b.b_2.a()).a((e.b.d.e_2) (new TimerStartConsumer(this, seconds))).a((e.b.d.a_2) (new TimerCompleteAction(this))).a((e.b.d.e_2) (new TimeStartConsumer(this)), (e.b.d.e_2) (new TimerRetryConsumer(this, seconds)), (e.b.d.a_2) (new TimerReadyAction(this, seconds)));
    }

    public final void start(long seconds) {
        this.appInfo.refresh();
        // Ready is set before the progress chain starts. Its callbacks later switch it as the
        // chain ends.
        this.getView().setReadyState(true);
        this.subscribeProgress(seconds);
    }

    @Override
    public void releaseResources() {
        // Either disposable is null if its chain never started, for example when released before
        // start.
        e.b.b.b_2 disposable = this.timerDisposable;
        if (disposable != null) {
            disposable.b();
        }

        disposable = this.progressDisposable;
        if (disposable != null) {
            disposable.b();
        }

    }

    public final void finish() {
        // The pulse is switched off before the view stops and shows the finish button.
        this.getView().stopPulse();
        this.getView().stop();
    }
}
