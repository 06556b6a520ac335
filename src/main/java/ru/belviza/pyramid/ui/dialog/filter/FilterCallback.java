package ru.belviza.pyramid.ui.dialog.filter;

import ru.belviza.pyramid.data.type.Filter;

/**
 * Receives the filter dialog's result. The dialog reports to the fragment that showed it on its
 * child fragment manager (or, failing that, to its activity).
 */
public interface FilterCallback {
    /**
     * Apply was tapped; filter holds the chosen modes, difficulties and period.
     */
    void onFilterApplied(Filter filter);

    /**
     * Reset was tapped; the receiver goes back to its default filter.
     */
    void onFilterReset();
}
