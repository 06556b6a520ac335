package ru.belviza.pyramid.ui.workout.builder;

/**
 * When invoked through a(), it only forwards to the presenter's onStart.
 */
final class SecondaryActionCallback implements c.b.a.a.d_2.a_2 {

    final WorkoutBuilderActivity activity;

    SecondaryActionCallback(WorkoutBuilderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.getPresenter().onStart();
    }
}
