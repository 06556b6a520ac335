/*
 * Stand-in for MPAndroidChart's BarData (com.github.mikephil.charting.data): the bar data sets of a
 * BarChart and the width of each bar in x units.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.Arrays;

public class BarData extends ChartData<IBarDataSet> {

    private float barWidth = 0.85f;

    public BarData(IBarDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }

    public float getBarWidth() {
        return barWidth;
    }

    /** Width of a bar in x units (1 = the whole distance between neighbouring x values). */
    public void setBarWidth(float width) {
        this.barWidth = width;
    }
}
