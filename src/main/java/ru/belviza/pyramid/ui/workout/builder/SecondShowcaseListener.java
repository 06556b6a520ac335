/*
 * Listener for the closing tutorial showcase. It keeps the builder activity and, on dismissal,
 * tells the presenter the showcases are finished.
 */
package ru.belviza.pyramid.ui.workout.builder;

/**
 * When invoked through onDismissed(), it only forwards to the presenter's onShowcaseFinished.
 */
final class SecondShowcaseListener implements com.github.florent37.tutoshowcase.TutoShowcase.Listener {

    final WorkoutBuilderActivity activity;

    SecondShowcaseListener(WorkoutBuilderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismissed() {
        activity.getPresenter().onShowcaseFinished();
    }
}
