package ru.belviza.pyramid.ui.workout;

import dagger.MembersInjector;

public final class WorkoutActivityMembersInjector implements MembersInjector<WorkoutActivity> {

    /**
     * Writes the field directly, so presenter must stay visible within the package.
     */
    public static void injectPresenter(WorkoutActivity instance, WorkoutPresenter presenter) {
        instance.presenter = presenter;
    }
}
