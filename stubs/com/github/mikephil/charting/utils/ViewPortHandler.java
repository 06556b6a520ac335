/*
 * Stand-in for MPAndroidChart's ViewPortHandler (com.github.mikephil.charting.utils): the size of
 * the chart view and the rectangle, inside its offsets, where the data is drawn (in pixels).
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    private final RectF contentRect = new RectF();
    private float chartWidth;
    private float chartHeight;

    public void setChartDimens(float width, float height) {
        this.chartWidth = width;
        this.chartHeight = height;
        // Drops any earlier offsets, while MPAndroidChart keeps them when the size changes.
        restrainViewPort(0f, 0f, 0f, 0f);
    }

    /** Places the content rectangle the given number of pixels inside each edge of the chart. */
    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        // Clamped so the rectangle never turns inside out, while MPAndroidChart applies the
        // offsets unclamped.
        float right = Math.max(offsetLeft, chartWidth - offsetRight);
        float bottom = Math.max(offsetTop, chartHeight - offsetBottom);
        contentRect.set(offsetLeft, offsetTop, right, bottom);
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public float contentLeft() {
        return contentRect.left;
    }

    public float contentTop() {
        return contentRect.top;
    }

    public float contentRight() {
        return contentRect.right;
    }

    public float contentBottom() {
        return contentRect.bottom;
    }

    public float contentWidth() {
        return contentRect.width();
    }

    public float contentHeight() {
        return contentRect.height();
    }

    public float getChartWidth() {
        return chartWidth;
    }

    public float getChartHeight() {
        return chartHeight;
    }
}
