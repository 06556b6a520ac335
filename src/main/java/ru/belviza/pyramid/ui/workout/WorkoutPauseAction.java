package ru.belviza.pyramid.ui.workout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback with no arguments that opens the overview. invoke returns Unit to satisfy Function0.
 */
final class WorkoutPauseAction extends Lambda implements Function0 {
    final ru.belviza.pyramid.ui.workout.WorkoutActivity activity;

    WorkoutPauseAction(ru.belviza.pyramid.ui.workout.WorkoutActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void invokePause() {
        this.activity.getPresenter().showOverviewAction();
    }

    @Override
    public Object invoke() {
        invokePause();
        return Unit.INSTANCE;
    }
}
