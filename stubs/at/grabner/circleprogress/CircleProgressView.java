/*
 * Stand-in for CircleProgressView's CircleProgressView (at.grabner.circleprogress): a ring whose bar
 * covers value / maximum of the circle, clockwise from the top, in one colour or a sweep of several,
 * with the value (rounded) written in the middle. Values are applied at once (the animated setters
 * do not animate); every change of value is reported to the OnProgressChangedListener. In seek mode
 * a touch on the ring sets the value from the touch's angle. The text follows android:textSize and
 * android:textColor when the layout gives them (a size of 0 hides it).
 */
package at.grabner.circleprogress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class CircleProgressView extends View {

    /** Told each time the value changes. */
    public interface OnProgressChangedListener {
        void onProgressChanged(float value);
    }

    private static final int RIM_COLOR = 0x22000000;
    private static final int DEFAULT_BAR_COLOR = 0xFF2196F3;
    private static final int DEFAULT_TEXT_COLOR = 0xFF424242;

    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private final Matrix shaderMatrix = new Matrix();
    private float maxValue = 100f;
    private float value;
    private int[] barColors = {DEFAULT_BAR_COLOR};
    private boolean seekModeEnabled;
    private OnProgressChangedListener onProgressChangedListener;
    private float textSize = -1f;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setColor(RIM_COLOR);
        barPaint.setStyle(Paint.Style.STROKE);
        // Flat ends: a round cap at the top would take the sweep's last colour.
        barPaint.setStrokeCap(Paint.Cap.BUTT);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(DEFAULT_TEXT_COLOR);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                    new int[]{android.R.attr.textSize, android.R.attr.textColor});
            textSize = a.getDimension(0, -1f);
            textPaint.setColor(a.getColor(1, DEFAULT_TEXT_COLOR));
            a.recycle();
        }
    }

    public float getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    /** The value shown now. */
    public float getCurrentValue() {
        return value;
    }

    public void setValue(float value) {
        applyValue(value);
    }

    /** Applied at once; there is no animation here. */
    public void setValueAnimated(float value) {
        applyValue(value);
    }

    /** Applied at once; the duration (ms) is not used. */
    public void setValueAnimated(float value, long animationDuration) {
        applyValue(value);
    }

    private void applyValue(float newValue) {
        boolean changed = newValue != value;
        value = newValue;
        invalidate();
        if (changed && onProgressChangedListener != null) {
            onProgressChangedListener.onProgressChanged(newValue);
        }
    }

    /** One colour paints the whole bar; more are spread around the ring from the top. */
    public void setBarColor(int... colors) {
        if (colors == null || colors.length == 0) {
            return;
        }
        barColors = colors.clone();
        invalidate();
    }

    /** The bar colours last set. */
    public int[] getBarColors() {
        return barColors.clone();
    }

    public boolean isSeekModeEnabled() {
        return seekModeEnabled;
    }

    public void setSeekModeEnabled(boolean enabled) {
        this.seekModeEnabled = enabled;
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.onProgressChangedListener = listener;
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int preferred = (int) dp(120f);
        int width = resolveSize(preferred, widthMeasureSpec);
        int height = resolveSize(preferred, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(width, height);
        if (size <= 0f) {
            return;
        }
        float stroke = Math.max(dp(4f), size / 14f);
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        float radius = (size - stroke) / 2f;
        ring.set(cx - radius, cy - radius, cx + radius, cy + radius);

        rimPaint.setStrokeWidth(stroke);
        canvas.drawOval(ring, rimPaint);

        float fraction = maxValue > 0f ? Math.max(0f, Math.min(1f, value / maxValue)) : 0f;
        barPaint.setStrokeWidth(stroke);
        if (barColors.length == 1) {
            barPaint.setShader(null);
            barPaint.setColor(barColors[0]);
        } else {
            SweepGradient gradient = new SweepGradient(cx, cy, barColors, null);
            shaderMatrix.setRotate(-90f, cx, cy);
            gradient.setLocalMatrix(shaderMatrix);
            barPaint.setShader(gradient);
        }
        if (fraction > 0f) {
            canvas.drawArc(ring, -90f, 360f * fraction, false, barPaint);
        }

        float size2 = textSize >= 0f ? textSize : radius * 0.6f;
        if (size2 > 0f) {
            textPaint.setTextSize(size2);
            float baseline = cy - (textPaint.ascent() + textPaint.descent()) / 2f;
            canvas.drawText(String.valueOf(Math.round(value)), cx, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!seekModeEnabled || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
            float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
            // Angle clockwise from the top, 0..360.
            double angle = Math.toDegrees(Math.atan2(event.getX() - cx, cy - event.getY()));
            if (angle < 0) {
                angle += 360;
            }
            applyValue((float) (angle / 360.0 * maxValue));
            return true;
        }
        return super.onTouchEvent(event);
    }
}
