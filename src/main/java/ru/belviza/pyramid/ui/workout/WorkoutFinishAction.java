package ru.belviza.pyramid.ui.workout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback with no arguments that ends the workout, the same as WorkoutResumeAction. invoke returns
 * Unit to satisfy Function0.
 */
final class WorkoutFinishAction extends Lambda implements Function0 {
    final WorkoutActivity activity;

    WorkoutFinishAction(WorkoutActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void invokeFinish() {
        this.activity.getPresenter().onEndWorkout(WorkoutActivity.getManager(this.activity));
    }

    @Override
    public Object invoke() {
        invokeFinish();
        return Unit.INSTANCE;
    }
}
