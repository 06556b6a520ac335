package ru.belviza.pyramid.ui.workout.builder;

/**
 * When invoked through onDismissed(), it only forwards to the presenter's onStart.
 */
final class SecondaryActionCallback implements com.github.florent37.tutoshowcase.TutoShowcase.Listener {

    final WorkoutBuilderActivity activity;

    SecondaryActionCallback(WorkoutBuilderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismissed() {
        activity.getPresenter().onStart();
    }
}
