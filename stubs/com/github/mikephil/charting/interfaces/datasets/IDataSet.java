/*
 * Stand-in for MPAndroidChart's IDataSet (com.github.mikephil.charting.interfaces.datasets): what a
 * chart reads from a data set to draw it (entries, colour, value labels, highlighting).
 */
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;

public interface IDataSet<T extends Entry> {

    String getLabel();

    int getEntryCount();

    T getEntryForIndex(int index);

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    /** The main colour, alpha included. */
    int getColor();

    int getValueTextColor();

    /** Value label size in dp. */
    float getValueTextSize();

    Typeface getValueTypeface();

    /** The formatter set on the data set, or a plain number formatter. */
    IValueFormatter getValueFormatter();

    boolean isHighlightEnabled();
}
