/*
 * Screen that shows how many workouts match the current filter and hosts a line chart of them as a
 * child fragment. On view creation it wires the search and reset buttons, adds the chart and asks
 * ChartsPresenter to load with the fragment's filter. The presenter answers through the ChartsView
 * methods. Each count that arrives in showCount also pushes the fragment's filter into the chart,
 * so the chart reloads after every load. The filter field is shared with the click listeners
 * through getFilter and replaced when the dialog applies a new one.
 */
package ru.belviza.pyramid.ui.main.charts;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import ru.belviza.pyramid.mvp.BaseFragment;
import ru.belviza.pyramid.data.type.Filter;
import ru.belviza.pyramid.ui.dialog.filter.FilterCallback;
import ru.belviza.pyramid.ui.dialog.filter.FilterDialogFragment;
import ru.belviza.pyramid.ui.main.charts.workout.ChartWorkoutFragment;
import ru.pyramid.burpee.R;

public final class ChartsFragment extends BaseFragment implements ChartsView, FilterCallback {

  /**
   * Holds no state; its marker constructor only delegates to the private one.
   */
  public static final ChartsFragmentCompanion companion = new ChartsFragmentCompanion(null);

  // default filter: all constructor arguments left at their defaults
  private Filter filter = new Filter(null, null, null, 7, null);
  /**
   * Set by ChartsFragment_MembersInjector; it must be in place before onViewCreated and
   * injectDependencies run, since both dereference it.
   */
  public ChartsPresenter presenter;
  private HashMap viewCache;
  /**
   * Bound from the layout by ChartsFragment_ViewBinding, as are viewSearch and viewReset.
   */
  public TextView textViewCount;
  public View viewSearch;
  public View viewReset;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    bindClickListeners();
    showChart();
    this.presenter.loadInitial(this.filter);
  }

  private final void bindClickListeners() {
    this.viewSearch.setOnClickListener(new ChartsSearchClickListener(this));
    this.viewReset.setOnClickListener(new ChartsResetClickListener(this));
  }

  @Override
  public void showCount(int count) {
    Resources resources = this.getResources();
    // The plural form is picked by count, and count also fills the format argument, so 1 and 5 may
    // select different forms of the workouts string.
    String text = resources.getQuantityString(R.plurals.workouts, count, Integer.valueOf(count));
    this.textViewCount.setText(text);
    updateChart();
  }

  /**
   * Hosts the workout line chart in containerChart, created with the current filter.
   */
  private void showChart() {
    // The tag lookup keeps a second chart from being added when the child fragment manager already
    // holds one, such as one restored from saved state.
    if (getChildFragmentManager().findFragmentByTag("ChartWorkoutFragment") == null) {
      getChildFragmentManager().beginTransaction()
          .add(R.id.containerChart, ChartWorkoutFragment.companion.newInstance(this.filter), "ChartWorkoutFragment")
          .commit();
    }
  }

  /**
   * The line chart follows every count, so both always show the same filter.
   */
  private void updateChart() {
    ChartWorkoutFragment chart = (ChartWorkoutFragment) getChildFragmentManager().findFragmentByTag("ChartWorkoutFragment");
    if (chart != null) {
      chart.updateFilter(this.filter);
    }
  }

  @Override
  public void showNoFilterResults(){}
  @Override
  public void showNoWorkouts(){}
  @Override
  public void showWorkouts() {}

  @Override
  public void showFilterDialog() {
    FilterDialogFragment.Companion.newInstance(this.filter).show(this.getChildFragmentManager(), "FilterDialogFragment");
  }

  @Override
  public void onFilterApplied(Filter filterNew) {
    // The applied filter is kept, so reset and the dialog work on it.
    this.filter = filterNew;
    this.presenter.onFilterChanged(filterNew);
  }

  @Override
  public void setResetVisible(boolean isVisible) {
    // INVISIBLE, not GONE, so the button keeps its layout space while hidden.
    this.viewReset.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
  }

  @Override
  public void onFilterReset() {
    // Passes the fragment's own filter object, so the presenter's reset acts on the same instance
    // this fragment keeps.
    this.presenter.applyFilter(this.filter);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.fragment_charts;
  }

  @Override
  public void injectDependencies() {
    this.presenter.attachView(this);
  }

  @Override
  public void releaseDependencies() {
    this.presenter.detachView();
  }

  @Override
  public void releaseViews() {
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.releaseViews();
  }

  public final ChartsPresenter getPresenter() {
    return this.presenter;
  }

  public static final Filter getFilter(ChartsFragment fragment) {
    return fragment.filter;
  }

  public static final class ChartsFragmentCompanion {
    private ChartsFragmentCompanion() {
    }

    public ChartsFragmentCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }
  }
}
