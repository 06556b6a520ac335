/*
 * Presents three selectable grids, restores the preselected filter from the arguments, and
 * forwards every button tap to FilterPresenter. The presenter calls back through FilterView: the
 * show methods fill the adapters with the saved selection, applyFilter and resetFilter fan the
 * result out to the callbacks, and dismissDialog closes the sheet. The presenter, the adapters and
 * the views are all assigned from outside, by the members injector and the view binding, and must
 * be in place before injectDependencies and onViewCreated use them.
 */
package ru.belviza.pyramid.ui.dialog.filter;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.belviza.pyramid.data.model.WorkoutConfig;
import ru.belviza.pyramid.data.model.WorkoutMode;
import ru.belviza.pyramid.data.type.Filter;
import ru.belviza.pyramid.data.type.Period;
import ru.belviza.pyramid.mvp.BaseDialogFragment;
import ru.belviza.pyramid.ui.dialog.filter.adapter.FilterConfigAdapter;
import ru.belviza.pyramid.ui.dialog.filter.adapter.FilterDateAdapter;
import ru.belviza.pyramid.ui.dialog.filter.adapter.FilterModeAdapter;
import ru.pyramid.burpee.R;

/**
 * Bottom sheet for choosing the modes, difficulties and period of a filter. It opens with the
 * filter passed to Companion.newInstance selected, and reports Apply and Reset to every
 * FilterCallback on the screen.
 */
public final class FilterDialogFragment extends BaseDialogFragment implements FilterView {

    /**
     * A static holder, so callers build instances through newInstance, which stores the filter in
     * the arguments.
     */
    public static final Factory Companion = new Factory();

    private static final String ARG_FILTER = "ARG_FILTER";

    /**
     * Public so that the view binding can assign these views directly.
     */
    public RecyclerView recyclerViewMode;
    public RecyclerView recyclerViewConfig;
    public RecyclerView recyclerViewDate;
    public Button buttonApply;
    public Button buttonReset;
    public Button buttonClose;

    public FilterPresenter presenter;
    public FilterModeAdapter modeAdapter;
    public FilterConfigAdapter configAdapter;
    public FilterDateAdapter dateAdapter;

    /**
     * The starting selection, never null after onCreate.
     */
    private Filter filter;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_filter;
    }

    @Override
    public void injectDependencies() {
        // presenter must already be injected here; otherwise this throws NullPointerException.
        presenter.attachView(this);
    }

    @Override
    public void releaseDependencies() {
        presenter.detachView();
    }

    @Override
    public void releaseViews() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Missing arguments or a missing filter fall back to a new Filter, so the show methods can
        // read it without null checks.
        filter = args != null ? (Filter) args.getParcelable(ARG_FILTER) : null;
        if (filter == null) {
            filter = new Filter();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Grid spans are six columns for modes, four for difficulties and three for periods.
        recyclerViewMode.setLayoutManager(new GridLayoutManager(requireActivity(), 6));
        recyclerViewMode.setAdapter(modeAdapter);
        recyclerViewConfig.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        recyclerViewConfig.setAdapter(configAdapter);
        recyclerViewDate.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        recyclerViewDate.setAdapter(dateAdapter);

        // The adapters return null when nothing is selected, which the presenter reads as no
        // narrowing.
        buttonApply.setOnClickListener(v -> presenter.applyFilter(modeAdapter.getSelectedModesOrNull(),
                configAdapter.getSelectedConfigsOrNull(), dateAdapter.getCurrentSelection()));
        buttonReset.setOnClickListener(v -> presenter.resetFilter());
        buttonClose.setOnClickListener(v -> presenter.onCancel());

        // Runs after the adapters are attached, because start calls showPeriods at once and the
        // other show methods when their data arrives.
        presenter.start();
    }

    @Override
    public void showModes(List<? extends WorkoutMode> modes) {
        // Passes the saved modes so the grid opens with them selected.
        modeAdapter.setItems(modes, filter.getModes());
    }

    @Override
    public void showConfigs(List<? extends WorkoutConfig> configs) {
        configAdapter.setItems(configs, filter.getDifficulties());
    }

    @Override
    public void showPeriods(List<? extends Period> periods) {
        dateAdapter.setItems(periods, filter.getPeriod());
    }

    @Override
    public void applyFilter(Filter filter) {
        // Every callback found receives the same Filter. With no callback, the result goes
        // nowhere.
        for (FilterCallback callback : getCallbacks()) {
            callback.onFilterApplied(filter);
        }
    }

    @Override
    public void resetFilter() {
        for (FilterCallback callback : getCallbacks()) {
            callback.onFilterReset();
        }
    }

    @Override
    public void dismissDialog() {
        dismiss();
    }

    /**
     * Every FilterCallback on the screen: the fragment that showed this dialog on its child
     * fragment manager and the screen's other fragments (the History and Charts tabs), or the
     * activity.
     */
    private List<FilterCallback> getCallbacks() {
        List<FilterCallback> callbacks = new ArrayList<>();
        // The parent fragment is listed first, so it hears the result before the others.
        if (getParentFragment() instanceof FilterCallback) {
            callbacks.add((FilterCallback) getParentFragment());
        }
        // requireActivity throws if the dialog is detached. The contains check stops a parent that
        // is also a top-level fragment from being called twice.
        for (Fragment fragment : requireActivity().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FilterCallback && !callbacks.contains(fragment)) {
                callbacks.add((FilterCallback) fragment);
            }
        }
        // The activity is added last, after all fragments.
        if (getActivity() instanceof FilterCallback) {
            callbacks.add((FilterCallback) getActivity());
        }
        return callbacks;
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * The filter may be null; onCreate then falls back to a new one.
         */
        public final FilterDialogFragment newInstance(Filter filter) {
            FilterDialogFragment fragment = new FilterDialogFragment();
            Bundle args = new Bundle();
            args.putParcelable(ARG_FILTER, filter);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
