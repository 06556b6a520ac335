/*
 * Stand-in for MPAndroidChart's BarLineChartBase (com.github.mikephil.charting.charts): a chart on an
 * X axis and two Y axes. It works out the value ranges, the offsets and the visible X window
 * (setVisibleXRangeMaximum, moveViewToX), draws axis lines, grid lines, axis labels (through the
 * axis formatters), value labels (through the data set formatters) and the legend, and leaves the
 * data itself to BarChart and LineChart. Zoom, drag and double-tap settings are only kept.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    private static final int GRID_COLOR = 0xFFBDBDBD;

    private final YAxis axisLeft = new YAxis();
    /**
     * The right axis has no range of its own: its ticks and labels follow the left axis range, and
     * the data sets' axis dependency is ignored, whereas MPAndroidChart scales each axis from the
     * sets that depend on it.
     */
    private final YAxis axisRight = new YAxis();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float minOffset = 15f;
    private boolean pinchZoom;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean dragXEnabled = true;
    private boolean dragYEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float viewLeftX = Float.NaN;

    // Worked out on each draw.
    private float yBottom;
    private float yTop;
    private float visibleLeft;
    private float visibleRight;

    public BarLineChartBase(Context context) {
        super(context);
        initPaints();
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(GRID_COLOR);
        linePaint.setStrokeWidth(dp(1f));
        valuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Smallest room around the plot, in dp. */
    public float getMinOffset() {
        return minOffset;
    }

    public void setMinOffset(float offset) {
        this.minOffset = offset;
        invalidate();
    }

    /** Kept only. */
    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    /** Kept only. */
    public void setScaleEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
        this.scaleYEnabled = enabled;
    }

    /** Kept only. */
    public boolean isDragEnabled() {
        return dragXEnabled || dragYEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragXEnabled = enabled;
        this.dragYEnabled = enabled;
    }

    public void setDragXEnabled(boolean enabled) {
        this.dragXEnabled = enabled;
    }

    public void setDragYEnabled(boolean enabled) {
        this.dragYEnabled = enabled;
    }

    /** Kept only. */
    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoomEnabled = enabled;
    }

    /** At most this many x units are shown at once; the window starts at the left unless moved. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        this.visibleXRangeMaximum = maxXRange > 0f ? maxXRange : Float.MAX_VALUE;
        invalidate();
    }

    /** Puts the left edge of the visible window at x, as far as the data's range allows. */
    public void moveViewToX(float xValue) {
        this.viewLeftX = xValue;
        invalidate();
    }

    /** Lowest x value shown (after the last draw). */
    public float getLowestVisibleX() {
        return visibleLeft;
    }

    /** Highest x value shown (after the last draw). */
    public float getHighestVisibleX() {
        return visibleRight;
    }

    /** Room the subclass needs on both sides of the data's x range, in x units. */
    protected float getXRangePadding(T data) {
        return 0f;
    }

    /** Room the subclass needs outside the plot for drawing data at its edges, in pixels. */
    protected float getDataClipPadding(T data) {
        return 0f;
    }

    /** Draws the data inside the (clipped) plot. */
    protected abstract void drawData(Canvas canvas, T data);

    /** Draws the value labels of the data. */
    protected abstract void drawValues(Canvas canvas, T data);

    /** X value to pixel. */
    protected float toPixelX(float x) {
        RectF content = getViewPortHandler().getContentRect();
        return content.left + (x - visibleLeft) / (visibleRight - visibleLeft) * content.width();
    }

    /** Y value (left axis) to pixel. */
    protected float toPixelY(float y) {
        RectF content = getViewPortHandler().getContentRect();
        return content.bottom - (y - yBottom) / (yTop - yBottom) * content.height();
    }

    /** Lowest value of the Y range drawn. */
    protected float getYBottom() {
        return yBottom;
    }

    /** Whether the x value lies in the visible window. */
    protected boolean isVisibleX(float x) {
        float slack = (visibleRight - visibleLeft) * 0.001f;
        return x >= visibleLeft - slack && x <= visibleRight + slack;
    }

    /** Draws an entry's formatted value centred at x with its baseline at y. */
    protected void drawValueLabel(Canvas canvas, IDataSet<? extends Entry> set, Entry entry, int dataSetIndex,
                                  float x, float baseline) {
        IValueFormatter formatter = set.getValueFormatter();
        String text = formatter.getFormattedValue(entry.getY(), entry, dataSetIndex, getViewPortHandler());
        if (text == null || text.isEmpty()) {
            return;
        }
        preparePaint(set);
        canvas.drawText(text, x, baseline, valuePaint);
    }

    /** The value label paint set up for a data set (size, colour, typeface). */
    protected Paint preparePaint(IDataSet<? extends Entry> set) {
        valuePaint.setTextSize(dp(set.getValueTextSize()));
        valuePaint.setColor(set.getValueTextColor());
        valuePaint.setTypeface(set.getValueTypeface());
        return valuePaint;
    }

    @Override
    protected void drawChart(Canvas canvas, T data) {
        computeRanges(data);
        computeOffsets(data);
        RectF content = getViewPortHandler().getContentRect();
        if (content.width() <= 0f || content.height() <= 0f) {
            return;
        }
        drawXAxis(canvas);
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);

        float pad = getDataClipPadding(data);
        int saved = canvas.save();
        canvas.clipRect(content.left - pad, 0f, content.right + pad, getHeight());
        drawData(canvas, data);
        canvas.restoreToCount(saved);

        drawValues(canvas, data);
        drawLegend(canvas, data);
    }

    private void computeRanges(T data) {
        XAxis xAxis = getXAxis();
        float padding = getXRangePadding(data);
        float xMin = xAxis.isAxisMinimumCustom() ? xAxis.getAxisMinimum() : data.getXMin() - padding;
        float xMax = data.getXMax() + padding + xAxis.getSpaceMax();
        if (!(xMax > xMin)) {
            xMax = xMin + 1f;
        }
        float width = Math.min(xMax - xMin, visibleXRangeMaximum);
        float left = Float.isNaN(viewLeftX) ? xMin : viewLeftX;
        left = Math.max(xMin, Math.min(left, xMax - width));
        visibleLeft = left;
        visibleRight = left + width;

        // Without a set minimum, the range always reaches down to zero, or to the data's minimum
        // if that is lower, and leaves no space below. MPAndroidChart instead starts the axis a
        // tenth of the range below the data minimum and does not pull it to zero.
        float yMin = axisLeft.isAxisMinimumCustom() ? axisLeft.getAxisMinimum() : Math.min(0f, data.getYMin());
        float yMax = Math.max(data.getYMax(), yMin);
        float span = yMax - yMin;
        if (!(span > 0f)) {
            span = 1f;
        }
        // A tenth of headroom above the highest value keeps its label in the chart.
        yBottom = yMin;
        yTop = yMin + span * 1.1f;
    }

    private void computeOffsets(T data) {
        float base = dp(minOffset);
        float left = base;
        float top = base;
        float right = base;
        float bottom = base + dp(getExtraBottomOffset());
        XAxis xAxis = getXAxis();
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            labelPaint.setTextSize(dp(xAxis.getTextSize()));
            float height = labelPaint.descent() - labelPaint.ascent() + dp(4f);
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += height;
            } else {
                top += height;
            }
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            left += widestYLabel(axisLeft) + dp(4f);
        }
        if (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()) {
            right += widestYLabel(axisRight) + dp(4f);
        }
        if (getLegend().isEnabled() && hasLabels(data)) {
            labelPaint.setTextSize(dp(getLegend().getTextSize()));
            bottom += labelPaint.descent() - labelPaint.ascent() + dp(4f);
        }
        getViewPortHandler().restrainViewPort(left, top, right, bottom);
    }

    private float widestYLabel(YAxis axis) {
        labelPaint.setTextSize(dp(axis.getTextSize()));
        float widest = 0f;
        float step = yStep(axis);
        for (float v = firstTick(yBottom, step); v <= yTop + step * 0.001f; v += step) {
            widest = Math.max(widest, labelPaint.measureText(axis.getFormattedLabel(v)));
        }
        return widest;
    }

    private boolean hasLabels(T data) {
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            if (set.getLabel() != null) {
                return true;
            }
        }
        return false;
    }

    private void drawXAxis(Canvas canvas) {
        XAxis xAxis = getXAxis();
        if (!xAxis.isEnabled()) {
            return;
        }
        RectF content = getViewPortHandler().getContentRect();
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        labelPaint.setTextSize(dp(xAxis.getTextSize()));
        labelPaint.setColor(xAxis.getTextColor());
        labelPaint.setTextAlign(Paint.Align.CENTER);

        float range = visibleRight - visibleLeft;
        float step = xAxis.isGranularityEnabled() && xAxis.getGranularity() > 0f
                ? xAxis.getGranularity() : niceStep(range / 6f);
        // Widen the step until the labels no longer run into each other.
        float labelWidth = Math.max(labelPaint.measureText(xAxis.getFormattedLabel(visibleRight)),
                labelPaint.measureText(xAxis.getFormattedLabel(visibleLeft))) + dp(8f);
        int maxLabels = Math.max(1, (int) (content.width() / labelWidth));
        while (range / step + 1f > maxLabels) {
            step *= 2f;
        }
        float lineY = bottom ? content.bottom : content.top;
        for (float v = firstTick(visibleLeft, step); v <= visibleRight + step * 0.001f; v += step) {
            float x = toPixelX(v);
            if (xAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(x, content.top, x, content.bottom, linePaint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                float baseline = bottom
                        ? content.bottom + dp(4f) - labelPaint.ascent()
                        : content.top - dp(4f) - labelPaint.descent();
                canvas.drawText(xAxis.getFormattedLabel(v), x, baseline, labelPaint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.left, lineY, content.right, lineY, linePaint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean leftSide) {
        if (!axis.isEnabled()) {
            return;
        }
        RectF content = getViewPortHandler().getContentRect();
        labelPaint.setTextSize(dp(axis.getTextSize()));
        labelPaint.setColor(axis.getTextColor());
        labelPaint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float step = yStep(axis);
        for (float v = firstTick(yBottom, step); v <= yTop + step * 0.001f; v += step) {
            float y = toPixelY(v);
            if (axis.isDrawGridLinesEnabled()) {
                canvas.drawLine(content.left, y, content.right, y, linePaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                float x = leftSide ? content.left - dp(4f) : content.right + dp(4f);
                float baseline = y - (labelPaint.ascent() + labelPaint.descent()) / 2f;
                canvas.drawText(axis.getFormattedLabel(v), x, baseline, labelPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            float x = leftSide ? content.left : content.right;
            canvas.drawLine(x, content.top, x, content.bottom, linePaint);
        }
    }

    private float yStep(AxisBase axis) {
        float step = niceStep((yTop - yBottom) / 5f);
        if (axis.isGranularityEnabled() && axis.getGranularity() > 0f) {
            step = Math.max(step, axis.getGranularity());
        }
        return step;
    }

    private static float firstTick(float from, float step) {
        return (float) (Math.ceil(from / step - 1e-4) * step);
    }

    /** 1, 2 or 5 times a power of ten, at least raw. */
    private static float niceStep(float raw) {
        if (!(raw > 0f)) {
            return 1f;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double residual = raw / magnitude;
        double step;
        if (residual > 5) {
            step = 10 * magnitude;
        } else if (residual > 2) {
            step = 5 * magnitude;
        } else if (residual > 1) {
            step = 2 * magnitude;
        } else {
            step = magnitude;
        }
        return (float) step;
    }

    private void drawLegend(Canvas canvas, T data) {
        if (!getLegend().isEnabled()) {
            return;
        }
        labelPaint.setTextSize(dp(getLegend().getTextSize()));
        labelPaint.setColor(getLegend().getTextColor());
        labelPaint.setTextAlign(Paint.Align.LEFT);
        Paint box = new Paint(Paint.ANTI_ALIAS_FLAG);
        float size = labelPaint.descent() - labelPaint.ascent();
        float x = dp(minOffset);
        float baseline = getHeight() - dp(minOffset) - labelPaint.descent();
        List<? extends IDataSet<? extends Entry>> sets = data.getDataSets();
        for (IDataSet<? extends Entry> set : sets) {
            if (set.getLabel() == null) {
                continue;
            }
            box.setColor(set.getColor());
            canvas.drawRect(x, baseline + labelPaint.ascent(), x + size * 0.8f,
                    baseline + labelPaint.ascent() + size * 0.8f, box);
            x += size + dp(4f);
            canvas.drawText(set.getLabel(), x, baseline, labelPaint);
            x += labelPaint.measureText(set.getLabel()) + dp(12f);
        }
    }
}
