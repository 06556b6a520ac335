/*
 * Kotlin function object with no arguments that wraps the activity. invoke delegates to
 * invokeRetry, which tells the presenter that retry was chosen, and then returns Unit.
 */
package ru.belviza.pyramid.ui.workout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback with no arguments that shows the rewarded video. invoke returns Unit to satisfy Function0.
 */
final class WorkoutRetryAction extends Lambda implements Function0 {
    final WorkoutActivity activity;

    WorkoutRetryAction(WorkoutActivity activity) {
        // The 0 passed to Lambda is the function's arity, matching Function0.
        super(0);
        this.activity = activity;
    }

    public final void invokeRetry() {
        this.activity.getPresenter().onRetryChosen();
    }

    @Override
    public Object invoke() {
        invokeRetry();
        return Unit.INSTANCE;
    }
}
