/*
 * Runs the timing of one approach. startWorkout starts a clock subscription that streams the
 * remaining time to the view, pulses while it runs and calls stop at its end. It also starts a
 * shorter countdown, five less than the given seconds, that moves the view to the next stage. Both
 * subscriptions are kept so that starting again disposes the previous one and releaseResources
 * disposes both. Pausing stops the pulse and returns the view to the previous stage.
 */
package ru.belviza.pyramid.ui.workout.states.reps;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.belviza.pyramid.mvp.BasePresenter;
import ru.belviza.pyramid.data3.CountdownTimer;
import ru.belviza.pyramid.utils.TimeFormatter;

public final class WorkoutRepsPresenter extends BasePresenter<WorkoutRepsView> {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private final CountdownTimer timerRepository;


    /**
     * timerDisposable holds the clock subscription and tickDisposable holds the early next-stage
     * countdown.
     */
    private Disposable timerDisposable;
    private Disposable tickDisposable;


    public WorkoutRepsPresenter(
            CountdownTimer timerRepository) {
        super();
        Intrinsics.checkParameterIsNotNull(timerRepository, "timerRepository");

        this.timerRepository = timerRepository;
    }

    private final void scheduleCountdown(long seconds) {
        // The next stage starts five before the clock ends. For example, 30 schedules a countdown
        // from 25, while 5 or less skips the countdown and calls goToNextStage at once.
        final long countdownSeconds = seconds - 5;

        if (countdownSeconds > 0) {
            subscribeTick(countdownSeconds);
        } else {
            getView().goToNextStage();
        }

    }

    private final void subscribeTick(long seconds) {
        // Disposing any earlier countdown keeps two of them from both firing goToNextStage.
        Disposable disposable = this.tickDisposable;
        if (disposable != null) {
            disposable.dispose();
        }

        // Only completion matters here. The elements are ignored, completion on the main thread
        // moves to the next stage, and errors are dropped.
        tickDisposable = timerRepository
                .countdownFrom(seconds)
                .observeOn(AndroidSchedulers.mainThread())
                .ignoreElements()
                .subscribe(new Action() {
                    public final void run() {
                        getView().goToNextStage();
                    }
                }, ErrorIgnoringConsumer.INSTANCE);
    }

    private final void subscribeTimer(long seconds) {
        Disposable disposable = this.timerDisposable;
        if (disposable != null) disposable.dispose();

        // Every emitted value goes to showTimeValue on the main thread.
        timerDisposable = timerRepository
                .countdownFromSeconds(seconds)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    public final void accept(Disposable it) {
                        getView().startPulse();
                    }
                })
                .doOnComplete(new Action() {
                    public final void run() {
                        getView().stopPulse();
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public final void accept(Long longValue) {
                        Intrinsics.checkExpressionValueIsNotNull(longValue, "it");
                        showTimeValue(longValue);
                    }
                }, ErrorSilencingConsumer.INSTANCE, new Action() {
                    public final void run() {
                        getView().stop();
                    }
                });
    }

    private final void showTimeValue(long value) {
        getView().showTime(value, TimeFormatter.INSTANCE.formatClock(value));
    }

    private final void showShowcase() {
        getView().showShowcase();
    }

    private final void hideShowcase() {
        getView().hideShowcase();
    }

    @Override
    public void detachView() {
        // The showcase is dismissed while the view is still attached, before the base class lets
        // it go.
        hideShowcase();

        super.detachView();
    }

    /**
     * Disposing both subscriptions stops the clock and the countdown from calling the view any
     * further.
     */
    @Override
    public void releaseResources() {
        Disposable disposable = this.timerDisposable;
        if (disposable != null) disposable.dispose();

        Disposable tickDisposable = this.tickDisposable;
        if (tickDisposable != null) tickDisposable.dispose();
    }

    /**
     * Both subscriptions start before the showcase and the reps are shown. With 5 seconds or less,
     * goToNextStage is called before showReps.
     */
    public void startWorkout(int repsCount, long seconds) {
        subscribeTimer(seconds);
        scheduleCountdown(seconds);
        showShowcase();

        getView().showReps(repsCount);
    }

    public void pauseWorkout() {
        getView().stopPulse();
        getView().goToPreviousStage();
    }

    /**
     * enabled is the progress ring's state at the moment of the showcase click.
     */
    public void onProgressToggle(boolean enabled) {
        if (enabled) pauseWorkout();
        else getView().hideShowcase();
    }
}
