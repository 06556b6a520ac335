/*
 * Supplies a ChartFragment with its presenter: injectMembers takes one ChartPresenter from the
 * provider on each call and stores it in the fragment's public presenter field.
 */
package ru.belviza.pyramid.ui.workout.info.chart;

import javax.inject.Provider;

public final class ChartFragmentMembersInjector implements dagger.MembersInjector<ChartFragment> {
    private final Provider<ChartPresenter> presenterProvider;

    public ChartFragmentMembersInjector(Provider<ChartPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ChartFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(ChartFragment instance, ChartPresenter presenter) {
        instance.presenter = presenter;
    }
}
