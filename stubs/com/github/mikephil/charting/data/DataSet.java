/*
 * Stand-in for MPAndroidChart's DataSet (com.github.mikephil.charting.data): a labelled list of
 * entries with the colour and value-label settings the app gives it.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {

    /** Used when the app sets no value formatter: whole numbers without a fraction. */
    private static final IValueFormatter PLAIN_FORMATTER = new IValueFormatter() {
        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            if (value == Math.rint(value)) {
                return String.valueOf((long) value);
            }
            return String.valueOf(Math.round(value * 10f) / 10f);
        }
    };

    private final List<T> entries;
    private final String label;
    private int color = 0xFF8CEAFF;
    private int valueTextColor = 0xFF000000;
    private float valueTextSize = 10f;
    private Typeface valueTypeface;
    private IValueFormatter valueFormatter;
    private boolean highlightEnabled = true;

    /** The label may be null (then the legend shows no text for this set). */
    public DataSet(List<T> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<T>();
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return entries.get(index);
    }

    @Override
    public float getXMin() {
        // This stub computes the bounds on every call and gives NaN for an empty set.
        // MPAndroidChart's DataSet caches them in calcMinMax and leaves an empty set at plus or
        // minus Float.MAX_VALUE.
        float min = Float.NaN;
        for (T entry : entries) {
            if (Float.isNaN(min) || entry.getX() < min) {
                min = entry.getX();
            }
        }
        return min;
    }

    @Override
    public float getXMax() {
        float max = Float.NaN;
        for (T entry : entries) {
            if (Float.isNaN(max) || entry.getX() > max) {
                max = entry.getX();
            }
        }
        return max;
    }

    @Override
    public float getYMin() {
        float min = Float.NaN;
        for (T entry : entries) {
            if (Float.isNaN(min) || entry.getY() < min) {
                min = entry.getY();
            }
        }
        return min;
    }

    @Override
    public float getYMax() {
        float max = Float.NaN;
        for (T entry : entries) {
            if (Float.isNaN(max) || entry.getY() > max) {
                max = entry.getY();
            }
        }
        return max;
    }

    @Override
    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /** The colour with its alpha replaced by the given one (0-255). */
    public void setColor(int color, int alpha) {
        this.color = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    @Override
    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }

    /**
     * Stored as given, while MPAndroidChart converts dp to pixels and starts the size at 17, not
     * 10.
     */
    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    @Override
    public Typeface getValueTypeface() {
        return valueTypeface;
    }

    public void setValueTypeface(Typeface typeface) {
        this.valueTypeface = typeface;
    }

    @Override
    public IValueFormatter getValueFormatter() {
        return valueFormatter != null ? valueFormatter : PLAIN_FORMATTER;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    @Override
    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        this.highlightEnabled = enabled;
    }
}
