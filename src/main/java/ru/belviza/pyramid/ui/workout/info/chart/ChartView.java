/*
 * Callbacks that ChartPresenter drives: the step list with the ahead flag, then showContent, or
 * showError alone.
 */
package ru.belviza.pyramid.ui.workout.info.chart;

import java.util.List;

import ru.belviza.pyramid.mvp.MvpView;

public interface ChartView extends MvpView {
    void showSteps(List<ChartStep> steps, boolean aheadOfPrevious);

    void showContent();

    void showError();
}
