/*
 * Shows the workout history list and keeps the presenter informed of the list, the active filter
 * and taps. onViewCreated wires the RecyclerView to the adapter and asks the presenter to load
 * with the current filter. The presenter answers through showWorkouts and the show* methods, which
 * switch a ViewFlipper between the content and two empty states. When the adapter dispatches new
 * items, onItemsChanged passes them on with the filter so the presenter can pick the state to
 * show.
 */
package ru.belviza.pyramid.ui.main.history;

import android.os.Bundle;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ru.belviza.pyramid.ViewIds;
import ru.belviza.pyramid.data.type.Filter;
import ru.belviza.pyramid.data.model.WorkoutDay;
import ru.belviza.pyramid.mvp.BaseFragment;
import ru.belviza.pyramid.ui.dialog.filter.FilterCallback;
import ru.belviza.pyramid.ui.workout.detail.WorkoutDetailActivity;
import ru.pyramid.burpee.R;

public final class HistoryFragment extends BaseFragment
        implements HistoryView, HistoryAdapter.HistoryListener, FilterCallback {

    public static final Companion Companion = new Companion(null);

    /**
     * Assigned from outside before use. injectDependencies, onViewCreated and the callbacks
     * dereference both fields without checks.
     */
    public HistoryPresenter presenter;
    public HistoryAdapter listAdapter;
    /**
     * Cache from id to view. getCachedView fills it lazily and releaseViews empties it when the
     * view is destroyed.
     */
    private HashMap viewCache;

    public RecyclerView recyclerView;


    private final void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(listAdapter);
        // The fragment becomes the adapter's listener here, so any dispatch made before this point
        // reaches no listener.
        listAdapter.setListener(this);
    }

    @Override
    public void showWorkouts(List<? extends WorkoutDay> historyList) {
        listAdapter.setItems(historyList);
    }

    @Override
    public void onItemClick(WorkoutDay item) {
        presenter.onWorkoutClicked(item);
    }

    /**
     * Returns null without caching when the fragment has no view yet. A null lookup result is
     * stored, but the cache then yields null again and the lookup is retried.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onFilterApplied(Filter filterNew) {
        // The filter is stored before the refresh, so later onItemsChanged calls report the new
        // filter with the new results.
        this.filter = filterNew;
        presenter.refreshHistory(filterNew);
    }

    @Override
    public void onItemsChanged(List<? extends WorkoutDay> list) {
        presenter.onFilteredResult(this.filter, list);
    }

    @Override
    public void onFilterReset() {
        // Reapplies the stored filter, which is either the last one passed to onFilterApplied or
        // the default Filter.
        presenter.applyFilter(this.filter);
    }

    private Filter filter = new Filter();

    @Override
    public void openWorkout(int number) {
        WorkoutDetailActivity.IntentFactory intentFactory =
                WorkoutDetailActivity.Companion;
        FragmentActivity activity = this.getActivity();
        // Throws when the fragment is not attached to an activity.
        if (activity == null) {
            throw new NullPointerException();
        }
        this.startActivity(intentFactory.createIntent(activity, number));
    }

    @Override
    public void showNoFilterResults() {
        // Flipper children: 0 is content, 1 is no workouts yet, 2 is none for the filter.
        ViewFlipper flipper = (ViewFlipper) getCachedView(ViewIds.viewFlipper);

        flipper.setDisplayedChild(2);
    }

    @Override
    public void showNoWorkouts() {
        ViewFlipper flipper = (ViewFlipper) getCachedView(ViewIds.viewFlipper);

        flipper.setDisplayedChild(1);
    }

    @Override
    public void showContent() {
        ViewFlipper flipper = (ViewFlipper) getCachedView(ViewIds.viewFlipper);

        flipper.setDisplayedChild(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache keeps views from the destroyed hierarchy from being returned after
        // the view is recreated.
        releaseViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setupRecyclerView();
        presenter.loadHistory(filter);
    }

    @Override
    public void releaseViews() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_history;
    }

    @Override
    public void injectDependencies() {
        presenter.attachView(this);
    }

    @Override
    public void releaseDependencies() {
        // The adapter's items are cleared first, which takes the Realm listener off, before the
        // presenter detaches from this view.
        listAdapter.clearItems();
        presenter.detachView();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final HistoryFragment newInstance() {
            return new HistoryFragment();
        }
    }
}
