package ru.belviza.pyramid.ui.workout.builder;

/**
 * When invoked through onDismissed(), it only asks the presenter to hide the progress view.
 */
final class PrimaryActionCallback implements com.github.florent37.tutoshowcase.TutoShowcase.Listener {

    final WorkoutBuilderActivity activity;

    PrimaryActionCallback(WorkoutBuilderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismissed() {
        activity.getPresenter().dismissProgress();
    }
}
