/*
 * Stand-in for MPAndroidChart's IValueFormatter (com.github.mikephil.charting.formatter): turns the
 * value of an entry into the label drawn next to it.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public interface IValueFormatter {

    /**
     * @param value the entry's value
     * @param entry the entry itself
     * @param dataSetIndex index of the entry's data set in the chart data
     * @param viewPortHandler the chart's drawing area
     */
    String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);
}
