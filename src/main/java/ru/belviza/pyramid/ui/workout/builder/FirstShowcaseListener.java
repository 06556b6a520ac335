/*
 * Tutorial showcase listener that keeps the builder activity. When the showcase is dismissed, it
 * chains to the second showcase through the presenter.
 */
package ru.belviza.pyramid.ui.workout.builder;

/**
 * When invoked through onDismissed(), it only asks the presenter to show the second showcase.
 */
final class FirstShowcaseListener implements com.github.florent37.tutoshowcase.TutoShowcase.Listener {

    final WorkoutBuilderActivity activity;

    FirstShowcaseListener(WorkoutBuilderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismissed() {
        activity.getPresenter().showSecondShowcase();
    }
}
