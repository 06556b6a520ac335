/*
 * Runs the rest screen's timers on the main thread and tells WorkoutRestView what to show. It
 * keeps up to three subscriptions on the CountdownTimer: the rest timer, a start countdown, and a
 * five-second ready countdown. Each is disposed before it is replaced, and releaseResources
 * disposes all of them. start launches the first two; skip swaps the rest timer for the ready
 * countdown, whose ticks reach the view through updateTime.
 */
package ru.belviza.pyramid.ui.workout.states.rest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import ru.belviza.pyramid.data3.CountdownTimer;
import ru.belviza.pyramid.mvp.BasePresenter;

public final class WorkoutRestPresenter extends BasePresenter<WorkoutRestView> {
    public static final Companion Companion = new Companion();
    private final CountdownTimer timerRepository;
    private Disposable countdownSubscription;
    private Disposable readyTimerSubscription;
    private Disposable restTimerSubscription;

    public WorkoutRestPresenter(CountdownTimer timerRepository) {
        this.timerRepository = timerRepository;
    }

    /**
     * Disposes any earlier rest timer so a restart leaves only one timer updating the view. With
     * time 30, take(25) lets 25 ticks through and then completes; with time 5 it completes without
     * any tick.
     */
    private final void startRestTimer(long time) {
        if (restTimerSubscription != null) {
            Disposable subscription = this.restTimerSubscription;
            if (subscription != null) {
                subscription.dispose();
            }
        }
        // the last five seconds are left to the ready countdown
        this.restTimerSubscription = timerRepository.countdownFrom(time).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new RestStartConsumer<Object>(this)).take(time - 5).subscribe(new RestTickConsumer<Object>(this), new RestTimerErrorConsumer<Object>(this), new RestCompleteAction(this));
    }

    private final void startCountdown(long startFrom) {
        if (countdownSubscription != null) {
            Disposable subscription = this.countdownSubscription;
            if (subscription != null) {
                subscription.dispose();
            }
        }
        // ignoreElements drops the ticks, so only completion or an error reaches the subscriber.
        this.countdownSubscription = timerRepository.countdownDuration(startFrom).observeOn(AndroidSchedulers.mainThread()).ignoreElements().subscribe(new RestResumeAction(this), new RestErrorConsumer(this));
    }

    /**
     * Called with each ready-countdown tick by ReadyTickConsumer.
     */
    final void updateTime(long time) {
        getView().showTime(time);
    }

    private final void showTutorial() {
        getView().showRestShowcase();
    }

    private final void hideTutorial() {
        getView().hideRestShowcase();
    }

    /**
     * Disposes any earlier ready countdown, then counts down from 5; each tick goes through
     * ReadyTickConsumer to showTime.
     */
    final void startReadyCountdown() {
        if (readyTimerSubscription != null) {
            Disposable subscription = this.readyTimerSubscription;
            if (subscription != null) {
                subscription.dispose();
            }
        }
        this.readyTimerSubscription = timerRepository.countdownSecondsLeft(5L).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new ReadyStartConsumer<Object>(this)).subscribe(new ReadyTickConsumer<Object>(this), new ReadyErrorConsumer<Object>(this), new ReadyCompleteAction(this));
    }

    /**
     * Disposing keeps RestCompleteAction from starting a second ready countdown after a skip.
     */
    private final Unit cancelRestTimer() {
        if (restTimerSubscription == null) {
            return null;
        }
        Disposable subscription = this.restTimerSubscription;
        if (subscription == null) {
            return Unit.INSTANCE;
        }
        subscription.dispose();
        return Unit.INSTANCE;
    }

    /**
     * Disposes each timer that was started; a timer that never started is null and is skipped.
     */
    @Override
    public void releaseResources() {
        if (restTimerSubscription != null) {
            Disposable subscription = this.restTimerSubscription;
            if (subscription != null) {
                subscription.dispose();
            }
        }
        if (countdownSubscription != null) {
            Disposable subscription = this.countdownSubscription;
            if (subscription != null) {
                subscription.dispose();
            }
        }
        if (readyTimerSubscription != null) {
            Disposable subscription = this.readyTimerSubscription;
            if (subscription != null) {
                subscription.dispose();
            }
        }
    }

    /**
     * The rest timer starts first. Reps are shown whatever isReady is.
     */
    public final void start(int reps, long time, boolean isReady) {
        startRestTimer(time);
        if (isReady) {
            startCountdown(0);
        } else {
            startCountdown(3);
            showTutorial();
        }
        getView().showReps(reps);
    }

    /**
     * Reached from a ring tap in SKIP state or from a showcase tap while the ring is enabled. The
     * rest timer stops before the ready countdown begins.
     */
    public final void skip() {
        cancelRestTimer();
        startReadyCountdown();
    }

    /**
     * isProgress is the ring's enabled flag, which the fragment sets true only for SKIP, so the
     * tap skips then and otherwise only hides the overlay.
     */
    public final void onShowcaseClick(boolean isProgress) {
        if (isProgress) {
            skip();
        } else {
            getView().hideRestShowcase();
        }
    }

    @Override
    public void detachView() {
        hideTutorial();
        super.detachView();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
