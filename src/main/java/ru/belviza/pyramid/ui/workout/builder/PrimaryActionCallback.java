package ru.belviza.pyramid.ui.workout.builder;

/**
 * When invoked through a(), it only asks the presenter to hide the progress view.
 */
final class PrimaryActionCallback implements c.b.a.a.d_2.a_2 {

    final WorkoutBuilderActivity activity;

    PrimaryActionCallback(WorkoutBuilderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.getPresenter().dismissProgress();
    }
}
