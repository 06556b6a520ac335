/*
 * Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting.charts): draws a bar per entry
 * in its data set's colour, paints highlighted bars over in the set's highlight colour and alpha,
 * and writes each value (from the set's value formatter) inside the top of its bar or above it.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private boolean drawValueAboveBar = true;
    private boolean fitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Values go above the bars (true) or inside their tops (false). */
    public void setDrawValueAboveBar(boolean above) {
        this.drawValueAboveBar = above;
        invalidate();
    }

    /** Widens the x range by half a bar on each side so the outer bars are drawn whole. */
    public void setFitBars(boolean enabled) {
        this.fitBars = enabled;
        invalidate();
    }

    @Override
    protected float getXRangePadding(BarData data) {
        return fitBars ? data.getBarWidth() / 2f : 0f;
    }

    private boolean barRect(BarData data, BarEntry entry) {
        float half = data.getBarWidth() / 2f;
        float base = toPixelY(Math.max(0f, getYBottom()));
        float top = toPixelY(entry.getY());
        bar.set(toPixelX(entry.getX() - half), Math.min(top, base), toPixelX(entry.getX() + half), Math.max(top, base));
        return bar.width() > 0f;
    }

    @Override
    protected void drawData(Canvas canvas, BarData data) {
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            // Every bar of a set gets the set's single colour here, whereas MPAndroidChart paints
            // each bar of a set with several colours in the colour at its index.
            barPaint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                if (barRect(data, set.getEntryForIndex(i))) {
                    canvas.drawRect(bar, barPaint);
                }
            }
        }
        Highlight[] highlights = getHighlighted();
        if (highlights == null) {
            return;
        }
        for (Highlight highlight : highlights) {
            IBarDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            BarEntry entry = findEntry(set, highlight);
            if (entry == null) {
                continue;
            }
            int color = set.getHighLightColor();
            barPaint.setColor(Color.argb(set.getHighLightAlpha(), Color.red(color), Color.green(color), Color.blue(color)));
            if (barRect(data, entry)) {
                canvas.drawRect(bar, barPaint);
            }
        }
    }

    /** The entry at the highlight's x; of several there, the one with its y. */
    private static BarEntry findEntry(IBarDataSet set, Highlight highlight) {
        BarEntry found = null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            BarEntry entry = set.getEntryForIndex(i);
            if (entry.getX() == highlight.getX()) {
                if (entry.getY() == highlight.getY()) {
                    return entry;
                }
                if (found == null) {
                    found = entry;
                }
            }
        }
        return found;
    }

    @Override
    protected void drawValues(Canvas canvas, BarData data) {
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            // Values are written for every set and every visible entry, unlike MPAndroidChart,
            // which skips sets whose value drawing is off and entries past the chart's maximum
            // visible count.
            Paint paint = preparePaint(set);
            float textHeight = -paint.ascent();
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                if (!isVisibleX(entry.getX()) || !barRect(data, entry)) {
                    continue;
                }
                boolean negative = entry.getY() < 0f;
                float gap = dp(4f);
                float baseline;
                // When values go inside, a bar too short for the text and both gaps gets its value
                // above it instead, whereas MPAndroidChart puts it inside anyway.
                boolean inside = !drawValueAboveBar && bar.height() >= textHeight + 2 * gap;
                if (negative) {
                    baseline = inside ? bar.bottom - gap : bar.bottom + gap + textHeight;
                } else {
                    baseline = inside ? bar.top + gap + textHeight : bar.top - gap;
                }
                drawValueLabel(canvas, set, entry, s, bar.centerX(), baseline);
            }
        }
    }
}
