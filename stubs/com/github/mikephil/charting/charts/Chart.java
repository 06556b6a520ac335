/*
 * Stand-in for MPAndroidChart's Chart (com.github.mikephil.charting.charts): the base chart view. It
 * keeps the data, the X axis, legend, description, highlights and offsets the app sets, and draws a
 * "no data" text until data is set; the subclasses draw the data. No gestures, no animation.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    private static final String NO_DATA_TEXT = "No chart data available.";

    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final XAxis xAxis = new XAxis();
    private final Legend legend = new Legend();
    /**
     * Kept only: this stub never draws the description, while MPAndroidChart draws its text in the
     * bottom right corner whenever it is enabled.
     */
    private final Description description = new Description();
    private final Paint noDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private T data;
    private Highlight[] highlighted;
    private boolean touchEnabled = true;
    private float extraBottomOffset;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        noDataPaint.setColor(0xFF9E9E9E);
        noDataPaint.setTextAlign(Paint.Align.CENTER);
        noDataPaint.setTextSize(dp(12f));
        setMinimumHeight((int) dp(120f));
    }

    /** Density-independent pixels to pixels. */
    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public T getData() {
        return data;
    }

    /** Shows the data; the highlights of earlier data are cleared. */
    public void setData(T data) {
        this.data = data;
        this.highlighted = null;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    /** Kept only: the stand-in answers no gestures. */
    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    /** Extra room below the chart, in dp. */
    public float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    public void setExtraBottomOffset(float offset) {
        this.extraBottomOffset = offset;
    }

    /** Marks these entries; null or an empty array clears the marks. */
    public void highlightValues(Highlight[] highs) {
        if (highs == null || highs.length == 0) {
            this.highlighted = null;
        } else {
            this.highlighted = highs.clone();
        }
        invalidate();
    }

    /** The entries marked by highlightValues, or null. */
    public Highlight[] getHighlighted() {
        return highlighted;
    }

    /** No animation here: the chart is redrawn at once in its final state. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    /** No animation here: the chart is redrawn at once in its final state. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        viewPortHandler.setChartDimens(getWidth(), getHeight());
        // Data with no entries also gets the no-data text here, whereas MPAndroidChart shows that
        // text only while the data is null.
        if (data == null || data.getEntryCount() == 0) {
            float y = getHeight() / 2f - (noDataPaint.ascent() + noDataPaint.descent()) / 2f;
            canvas.drawText(NO_DATA_TEXT, getWidth() / 2f, y, noDataPaint);
            return;
        }
        drawChart(canvas, data);
    }

    /** Draws the (non-empty) data, axes and legend. */
    protected abstract void drawChart(Canvas canvas, T data);
}
