/*
 * Dagger factory for WorkoutDetailPresenter; get builds a new presenter on each call, fetching the
 * repository from the stored provider, held in the field named presenterProvider, at that moment.
 */
package ru.belviza.pyramid.ui.workout.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.belviza.pyramid.data3.WorkoutHistoryRepository;

public final class WorkoutDetailPresenter_Factory implements Factory<WorkoutDetailPresenter> {
	private final Provider<WorkoutHistoryRepository> presenterProvider;

	public WorkoutDetailPresenter_Factory(Provider<WorkoutHistoryRepository> historyRepositoryProvider) {
		this.presenterProvider = historyRepositoryProvider;
	}

	@Override
	public WorkoutDetailPresenter get() {
		return newInstance(presenterProvider);
	}

	public static WorkoutDetailPresenter_Factory create(Provider<WorkoutHistoryRepository> historyRepositoryProvider) {
		return new WorkoutDetailPresenter_Factory(historyRepositoryProvider);
	}

	/**
	 * Calls get on the provider once per presenter, so the repository's scope decides whether
	 * presenters share one.
	 */
	public static WorkoutDetailPresenter newInstance(Provider<WorkoutHistoryRepository> historyRepository) {
		return new WorkoutDetailPresenter(historyRepository.get());
	}
}
