/*
 * Dagger member injector that fills the activity's two presenter fields from their providers.
 * injectMembers asks each provider once per call, detail presenter first, then the workout
 * presenter; whether that yields a fresh object depends on the provider's scope. The static
 * helpers only assign fields, so they also work with presenters obtained elsewhere.
 */
package ru.belviza.pyramid.ui.workout.detail;

import javax.inject.Provider;

import ru.belviza.pyramid.ui.main.workout.WorkoutPresenter;

public final class WorkoutDetailActivity_MembersInjector implements dagger.MembersInjector<WorkoutDetailActivity> {

	private final Provider<WorkoutDetailPresenter> presenterProvider;
	private final Provider<WorkoutPresenter> creatorPresenterProvider;

	public WorkoutDetailActivity_MembersInjector(Provider<WorkoutDetailPresenter> presenterProvider, Provider<WorkoutPresenter> creatorPresenterProvider) {
		this.presenterProvider = presenterProvider;
		this.creatorPresenterProvider = creatorPresenterProvider;
	}

	@Override
	public void injectMembers(WorkoutDetailActivity instance) {
		injectPresenter(instance, presenterProvider.get());
		injectCreatorPresenter(instance, creatorPresenterProvider.get());
	}

	public static void injectCreatorPresenter(WorkoutDetailActivity activity, WorkoutPresenter creatorPresenter) {
		activity.creatorPresenter = creatorPresenter;
	}

	public static void injectPresenter(WorkoutDetailActivity activity, WorkoutDetailPresenter presenter) {
		activity.presenter = presenter;
	}
}
