/*
 * Stand-in for StepProgressBar's StepProgressBar (kr.co.prnd): a row of `max` equal segments, the
 * first `step` of them in the done colour and the rest in a light grey.
 */
package kr.co.prnd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class StepProgressBar extends View {

    private static final int DEFAULT_DONE_COLOR = 0xFF2196F3;
    private static final int UNDONE_COLOR = 0x33000000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cell = new RectF();
    private int max = 5;
    private int step;
    private int stepDoneColor = DEFAULT_DONE_COLOR;

    public StepProgressBar(Context context) {
        super(context);
    }

    /**
     * The attribute set goes only to View here, so layout attributes such as max, step or
     * stepDoneColor leave the defaults in place in this stub, unlike the library, which reads them
     * from the XML.
     */
    public StepProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StepProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getMax() {
        return max;
    }

    /** Number of segments; below 0 counts as 0. */
    public void setMax(int max) {
        this.max = Math.max(0, max);
        invalidate();
    }

    public int getStep() {
        return step;
    }

    /** Number of segments drawn as done (more than max shows all of them done). */
    public void setStep(int step) {
        this.step = step;
        invalidate();
    }

    public int getStepDoneColor() {
        return stepDoneColor;
    }

    public void setStepDoneColor(int color) {
        this.stepDoneColor = color;
        invalidate();
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize((int) dp(8f) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (max <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0f || height <= 0f) {
            return;
        }
        float gap = Math.min(dp(4f), width / (max * 4f));
        float cellWidth = (width - gap * (max - 1)) / max;
        float corner = Math.min(height, cellWidth) / 2f;
        for (int i = 0; i < max; i++) {
            float x = left + i * (cellWidth + gap);
            cell.set(x, top, x + cellWidth, top + height);
            paint.setColor(i < step ? stepDoneColor : UNDONE_COLOR);
            canvas.drawRoundRect(cell, corner, corner, paint);
        }
    }
}
