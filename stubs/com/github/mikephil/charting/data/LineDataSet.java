/*
 * Stand-in for MPAndroidChart's LineDataSet (com.github.mikephil.charting.data): points joined by a
 * line (straight or smoothed), a circle per point in its own colour, and an optional fill below.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    /** How neighbouring points are joined. */
    public enum Mode {
        /** Straight segments. */
        LINEAR,
        /** Curves that leave and reach each point horizontally. */
        HORIZONTAL_BEZIER
    }

    private Mode mode = Mode.LINEAR;
    private final List<Integer> circleColors = new ArrayList<>();
    private boolean drawCircleHole = true;
    private boolean drawFilled;
    private int fillColor = 0xFF8CEAFF;
    private int fillAlpha = 85;
    /**
     * MPAndroidChart starts the line width at 2.5 and the radius at 8, and its setters convert dp
     * to pixels.
     */
    private float lineWidth = 1f;
    private float circleRadius = 4f;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    @Override
    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        // A null mode falls back to LINEAR here. MPAndroidChart also offers STEPPED and
        // CUBIC_BEZIER.
        this.mode = mode != null ? mode : Mode.LINEAR;
    }

    /** One colour per entry, in entry order. */
    public void setCircleColors(List<Integer> colors) {
        circleColors.clear();
        if (colors != null) {
            circleColors.addAll(colors);
        }
    }

    @Override
    public int getCircleColor(int index) {
        if (circleColors.isEmpty()) {
            return getColor();
        }
        return circleColors.get(index % circleColors.size());
    }

    @Override
    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    public void setDrawCircleHole(boolean enabled) {
        this.drawCircleHole = enabled;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    @Override
    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
    }

    /** Alpha (0-255) of the fill. */
    @Override
    public int getFillAlpha() {
        return fillAlpha;
    }

    public void setFillAlpha(int alpha) {
        this.fillAlpha = alpha;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleRadius(float radius) {
        this.circleRadius = radius;
    }
}
