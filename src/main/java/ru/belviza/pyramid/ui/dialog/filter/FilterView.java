/*
 * Contract for the filter dialog that FilterPresenter drives: it fills the mode, config and period
 * lists, then either applies a chosen Filter, resets the filter or dismisses the dialog.
 */
package ru.belviza.pyramid.ui.dialog.filter;

import java.util.List;

import ru.belviza.pyramid.data.model.WorkoutConfig;
import ru.belviza.pyramid.data.model.WorkoutMode;
import ru.belviza.pyramid.data.type.Filter;
import ru.belviza.pyramid.data.type.Period;
import ru.belviza.pyramid.mvp.MvpView;

/**
 * Calls FilterPresenter makes on the filter dialog.
 */
public interface FilterView extends MvpView {
    void showModes(List<? extends WorkoutMode> modes);

    void showConfigs(List<? extends WorkoutConfig> configs);

    void showPeriods(List<? extends Period> periods);

    void applyFilter(Filter filter);

    void resetFilter();

    void dismissDialog();
}
