/*
 * Binds ChartFragment's view fields to the views in an inflated layout and clears them again. The
 * constructor finds the flipper and the bar chart by id, and unbind sets both fields back to null.
 */
package ru.belviza.pyramid.ui.workout.info.chart;

import android.view.View;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;

import ru.pyramid.burpee.R;

public final class ChartFragment_ViewBinding implements Unbinder {
    private ChartFragment target;

    public ChartFragment_ViewBinding(ChartFragment target, View source) {
        this.target = target;

        // A required lookup throws if the id is missing or the view has another type, so a layout
        // without these views fails here rather than later.
        target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
        target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
    }

    @Override
    public void unbind() {
        ChartFragment target = this.target;
        // Only the first unbind clears anything; because target is nulled next, a second call
        // fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewFlipper = null;
        target.barChart = null;
    }
}
