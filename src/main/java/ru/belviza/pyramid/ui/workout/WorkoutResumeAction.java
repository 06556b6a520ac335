package ru.belviza.pyramid.ui.workout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback with no arguments that ends the workout, the same as WorkoutFinishAction. invoke returns
 * Unit to satisfy Function0.
 */
final class WorkoutResumeAction extends Lambda implements Function0 {
    final WorkoutActivity activity;

    WorkoutResumeAction(WorkoutActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void invokeResume() {
        this.activity.getPresenter().onEndWorkout(WorkoutActivity.getManager(this.activity));
    }

    @Override
    public Object invoke() {
        invokeResume();
        return Unit.INSTANCE;
    }
}
