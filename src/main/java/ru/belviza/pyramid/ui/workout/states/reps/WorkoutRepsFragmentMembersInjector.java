package ru.belviza.pyramid.ui.workout.states.reps;

public final class WorkoutRepsFragmentMembersInjector implements d.b_2<WorkoutRepsFragment> {
    /**
     * Must run before injectDependencies or onViewCreated, which both read the presenter.
     */
    public static void injectPresenter(WorkoutRepsFragment instance, WorkoutRepsPresenter presenter) {
        instance.presenter = presenter;
    }
}
