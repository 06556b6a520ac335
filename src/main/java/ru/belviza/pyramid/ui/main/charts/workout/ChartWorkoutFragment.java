/*
 * Child fragment that draws workout points as a line chart. Its filter comes from the "ARG_FILTER"
 * argument in onCreate, or later from updateFilter. onViewCreated styles the chart and hands the
 * filter to HistoryChartPresenter, which answers through showPoints. showPoints builds one entry
 * and one circle color per point, replaces the chart data, then limits and scrolls the visible
 * range. The chart and presenter fields must both be set before onViewCreated, which uses them.
 */
package ru.belviza.pyramid.ui.main.charts.workout;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.belviza.pyramid.mvp.BaseFragment;
import ru.belviza.pyramid.data.type.Filter;
import ru.pyramid.burpee.R;

public final class ChartWorkoutFragment extends BaseFragment implements ChartWorkoutView
{

	public static final ChartWorkoutFragmentCompanion companion = new ChartWorkoutFragmentCompanion(null);
	/**
	 * Null until an argument or updateFilter supplies one.
	 */
	private Filter filter;
	public HistoryChartPresenter presenter;
	public LineChart chart;
	private HashMap viewCache;

	private final void initChart()
	{
		this.configureChart();
	}

	private final void configureChart()
	{
		LineChart lineChart = this.chart;
		YAxis axisLeft = lineChart.getAxisLeft();
		axisLeft.setEnabled(true);
		// A minimum of 0 with granularity 1 keeps the value axis in whole steps from zero; its
		// labels are hidden because each point shows its own value.
		axisLeft.setAxisMinimum(0.0F);
		axisLeft.setGranularityEnabled(true);
		axisLeft.setGranularity(1.0F);
		axisLeft.setDrawGridLines(false);
		axisLeft.setDrawAxisLine(false);
		axisLeft.setDrawLabels(false);
		// Only the left axis scales the data; the right one is switched off.
		lineChart.getAxisRight().setEnabled(false);
		XAxis xAxis = lineChart.getXAxis();
		xAxis.setEnabled(true);
		xAxis.setAxisMinimum(0.0F);
		xAxis.setGranularityEnabled(true);
		xAxis.setGranularity(1.0F);
		xAxis.setDrawGridLines(false);
		xAxis.setDrawAxisLine(false);
		xAxis.setDrawLabels(true);
		xAxis.setTextSize(14.0F);
		xAxis.setTextColor(androidx.core.content.ContextCompat.getColor(this.getActivity(), R.color.grey));
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		// One extra x unit after the last point keeps its circle and value label off the right
		// edge.
		xAxis.setSpaceMax(1.0F);
		xAxis.setValueFormatter(ChartWorkoutAxisFormatter.instance);
		ComponentBase legend = lineChart.getLegend();
		legend.setEnabled(false);
		ComponentBase description = lineChart.getDescription();
		description.setEnabled(false);
		// A zero minimum offset lets the plot fill the view, while the extra bottom offset leaves
		// room for the size-14 x labels.
		lineChart.setMinOffset(0.0F);
		lineChart.setExtraBottomOffset(10.0F);
		lineChart.setScaleEnabled(true);
		lineChart.setDragYEnabled(true);
		lineChart.setDragXEnabled(true);
	}

	@Override
	public void showPoints(List<ChartWorkoutPoint> data)
	{
		ArrayList<Entry> entries = new ArrayList<>();
		new ArrayList<>();
		ArrayList<Integer> circleColors = new ArrayList<>();
		int recordColor = androidx.core.content.ContextCompat.getColor(this.getActivity(), R.color.gold);
		int pointColor = androidx.core.content.ContextCompat.getColor(this.getActivity(), R.color.accent);

		// circleColors is filled in step with entries, so color i belongs to point i.
		for (ChartWorkoutPoint point : data)
		{
			float x = (float) point.getNum();
			float y = (float) point.getValue();
			entries.add(new Entry(x, y));
			// Points flagged as a record get the gold color; all others get the accent color.
			circleColors.add(Integer.valueOf(point.isRecord() ? recordColor : pointColor));
		}

		LineDataSet dataSet = new LineDataSet(entries, null);
		dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
		dataSet.setColor(androidx.core.content.ContextCompat.getColor(this.getActivity(), R.color.grey));
		dataSet.setCircleColors(circleColors);
		dataSet.setDrawCircleHole(false);
		dataSet.setDrawFilled(true);
		dataSet.setFillColor(androidx.core.content.ContextCompat.getColor(this.getActivity(), R.color.grey));
		// Fill alpha is on a 0 to 255 scale, so 70 gives a faint area under the line.
		dataSet.setFillAlpha(70);
		dataSet.setLineWidth(2.0F);
		dataSet.setCircleRadius(5.0F);
		dataSet.setValueTextColor(androidx.core.content.ContextCompat.getColor(this.getActivity(), R.color.text_white));
		Resources resources = this.getResources();
		// The typeface is loaded from the assets path named by the font_medium string resource.
		dataSet.setValueTypeface(Typeface.createFromAsset(resources.getAssets(), this.getString(R.string.font_medium)));
		dataSet.setValueTextSize(18.0F);
		dataSet.setHighlightEnabled(false);
		dataSet.setValueFormatter(ChartWorkoutValueFormatter.instance);
		LineData lineData = new LineData(dataSet);
		this.chart.setData(lineData);
		// show at most 12 workouts at once and scroll to the latest one
		this.chart.setVisibleXRangeMaximum(12.0F);
		this.chart.moveViewToX(lineData.getXMax());
		this.chart.animateX(500);
	}

	@Override
	public int getLayoutResId()
	{
		return R.layout.fragment_chart_workout;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Bundle arguments = this.getArguments();
		if (arguments != null)
		{
			// A missing argument leaves filter unchanged.
			Filter arg = (Filter) arguments.getParcelable("ARG_FILTER");
			if (arg != null)
			{
				this.filter = arg;
			}
		}

	}

	@Override
	public void injectDependencies()
	{
		this.presenter.attachView(this);
	}

	@Override
	public void releaseDependencies()
	{
		this.presenter.detachView();
	}

	@Override
	public void releaseViews()
	{
		HashMap cache = this.viewCache;
		if (cache != null)
		{
			cache.clear();
		}
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		this.releaseViews();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		this.initChart();
		// Passes whatever filter is stored, which is still null if no argument or update supplied
		// one.
		this.presenter.updateFilter(this.filter);
	}

	/**
	 * Keeps the new filter and, once the chart view exists, reloads the points for it.
	 */
	public final void updateFilter(Filter filter)
	{
		this.filter = filter;
		// Before the view exists, only the field changes; onViewCreated later hands that stored
		// filter to the presenter.
		if (this.getView() != null)
		{
			this.presenter.updateFilter(filter);
		}
	}

	/**
	 * Factory holder; its marker constructor only delegates to the private one.
	 */
	public static final class ChartWorkoutFragmentCompanion
	{
		private ChartWorkoutFragmentCompanion()
		{
		}

		public ChartWorkoutFragmentCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker)
		{
			this();
		}

		/**
		 * The filter travels under "ARG_FILTER", where onCreate reads it.
		 */
		public final ChartWorkoutFragment newInstance(Filter filter)
		{
			ChartWorkoutFragment fragment = new ChartWorkoutFragment();
			Bundle args = new Bundle();
			args.putParcelable("ARG_FILTER", filter);
			fragment.setArguments(args);
			return fragment;
		}
	}
}
