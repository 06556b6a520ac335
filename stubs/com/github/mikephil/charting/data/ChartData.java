/*
 * Stand-in for MPAndroidChart's ChartData (com.github.mikephil.charting.data): the data sets a chart
 * shows, with the x and y bounds over all of them.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {

    private final List<T> dataSets;

    protected ChartData(List<T> dataSets) {
        this.dataSets = new ArrayList<>();
        if (dataSets != null) {
            for (T set : dataSets) {
                if (set != null) {
                    this.dataSets.add(set);
                }
            }
        }
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        if (index < 0 || index >= dataSets.size()) {
            return null;
        }
        return dataSets.get(index);
    }

    /** Entries over all data sets. */
    public int getEntryCount() {
        int count = 0;
        for (T set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    public float getXMin() {
        // This stub computes the bounds on every call and gives NaN when no set has entries.
        // MPAndroidChart caches them, refreshes them in notifyDataChanged, and leaves an empty
        // chart at plus or minus Float.MAX_VALUE.
        float min = Float.NaN;
        for (T set : dataSets) {
            if (set.getEntryCount() > 0 && (Float.isNaN(min) || set.getXMin() < min)) {
                min = set.getXMin();
            }
        }
        return min;
    }

    public float getXMax() {
        float max = Float.NaN;
        for (T set : dataSets) {
            if (set.getEntryCount() > 0 && (Float.isNaN(max) || set.getXMax() > max)) {
                max = set.getXMax();
            }
        }
        return max;
    }

    public float getYMin() {
        float min = Float.NaN;
        for (T set : dataSets) {
            if (set.getEntryCount() > 0 && (Float.isNaN(min) || set.getYMin() < min)) {
                min = set.getYMin();
            }
        }
        return min;
    }

    public float getYMax() {
        float max = Float.NaN;
        for (T set : dataSets) {
            if (set.getEntryCount() > 0 && (Float.isNaN(max) || set.getYMax() > max)) {
                max = set.getYMax();
            }
        }
        return max;
    }
}
