package ru.belviza.pyramid.ui.workout.states.rest;

public final class WorkoutRestFragmentMembersInjector implements d.b_2<WorkoutRestFragment> {
  /**
   * Must run before injectDependencies, which calls attachView on this presenter.
   */
  public static void injectPresenter(WorkoutRestFragment instance, WorkoutRestPresenter presenter) {
    instance.presenter = presenter;
  }
}
