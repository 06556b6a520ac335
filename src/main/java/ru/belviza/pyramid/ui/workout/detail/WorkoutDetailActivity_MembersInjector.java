package ru.belviza.pyramid.ui.workout.detail;

import ru.belviza.pyramid.ui.main.workout.WorkoutPresenter;

/**
 * Fields are set directly, so the activity's presenter fields must stay public and non-final.
 */
public final class WorkoutDetailActivity_MembersInjector implements d.b_2<WorkoutDetailActivity> {

	public static void injectCreatorPresenter(WorkoutDetailActivity activity, WorkoutPresenter creatorPresenter) {
		activity.creatorPresenter = creatorPresenter;
	}

	public static void injectPresenter(WorkoutDetailActivity activity, WorkoutDetailPresenter presenter) {
		activity.presenter = presenter;
	}
}
