/*
 * Value formatter that labels chart values as whole numbers through the shared INSTANCE. The int
 * cast drops the fraction toward zero, so 4.9f shows "4" and -2.7f shows "-2".
 */
package ru.belviza.pyramid.ui.workout.info.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

final class WholeNumberFormatter implements IValueFormatter {
    public static final WholeNumberFormatter INSTANCE = new WholeNumberFormatter();

    @Override
    public final String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return String.valueOf((int) value);
    }
}
