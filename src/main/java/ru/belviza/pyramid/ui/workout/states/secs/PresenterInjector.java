package ru.belviza.pyramid.ui.workout.states.secs;

public final class PresenterInjector implements d.b_2<WorkoutSecsFragment> {
    /**
     * Assigns the field directly, so presenter has to stay public.
     */
    public static final void injectPresenter(WorkoutSecsFragment instance,
                                             WorkoutSecsPresenter presenter) {
        instance.presenter = presenter;
    }
}
