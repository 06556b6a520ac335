package ru.belviza.pyramid.ui.workout.complete;

import dagger.MembersInjector;

public final class WorkoutCompletePresenterInjector implements MembersInjector<WorkoutCompleteActivity> {

    /**
     * Sets the field directly. It must run before onCreate, whose presenter reads throw if it is
     * null.
     */
    public static void injectPresenter(WorkoutCompleteActivity activity, WorkoutCompletePresenter presenter) {
        activity.presenter = presenter;
    }

}
