package ru.belviza.pyramid.ui.workout.info.chart;

/**
 * Writes the presenter straight into the fragment's field. It must run before the fragment first
 * uses its presenter.
 */
public final class ChartFragmentMembersInjector implements d.b_2<ChartFragment> {
    public static void injectPresenter(ChartFragment instance, ChartPresenter presenter) {
        instance.presenter = presenter;
    }
}
