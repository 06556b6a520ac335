/*
 * Stand-in for TutoShowcase's TutoShowcase (com.github.florent37.tutoshowcase): a tutorial overlay
 * laid over the whole activity (added to its decor view). It paints the background colour with a
 * hole around each view named through on(View) (a circle or a rounded rectangle, enlarged by the
 * given ratio, outlined in white) and shows the inflated content layout on top. A tap on a shape
 * with an onClick listener calls that listener; the dismiss view, or a tap anywhere else, dismisses
 * the overlay and tells the Listener. showOnce(key) shows it only the first time for that key (keys
 * are remembered in the activity's SharedPreferences file "tuto_showcase").
 */
package com.github.florent37.tutoshowcase;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public final class TutoShowcase {

    /** Told when the overlay is dismissed. */
    public interface Listener {
        void onDismissed();
    }

    static final String PREFS_NAME = "tuto_showcase";

    private final Activity activity;
    private final Overlay overlay;
    private final List<Shape> shapes = new ArrayList<>();
    private View contentView;
    private int dismissViewId = View.NO_ID;
    private int backgroundColor = 0xCC000000;
    private Listener listener;

    private TutoShowcase(Activity activity) {
        this.activity = activity;
        this.overlay = new Overlay(activity);
    }

    public static TutoShowcase from(Activity activity) {
        return new TutoShowcase(activity);
    }

    /** Inflates the layout as the overlay's content, replacing any earlier content. */
    public TutoShowcase setContentView(int layoutRes) {
        if (contentView != null) {
            overlay.removeView(contentView);
        }
        contentView = LayoutInflater.from(activity).inflate(layoutRes, overlay, false);
        overlay.addView(contentView);
        bindDismissView();
        return this;
    }

    /** Colour painted over the activity outside the highlighted shapes. */
    public TutoShowcase setBackgroundColor(int color) {
        this.backgroundColor = color;
        overlay.invalidate();
        return this;
    }

    /** A click on the content view with this id dismisses the overlay. */
    public TutoShowcase withDismissView(int viewId) {
        this.dismissViewId = viewId;
        bindDismissView();
        return this;
    }

    private void bindDismissView() {
        if (contentView == null || dismissViewId == View.NO_ID) {
            return;
        }
        View dismissView = contentView.findViewById(dismissViewId);
        if (dismissView != null) {
            dismissView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    public TutoShowcase setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    /** Starts a highlight of the view; its shape is chosen on the returned actions. */
    public ViewActions on(View view) {
        return new ViewActions(view);
    }

    /** Shows the overlay unless one was already shown for this key. */
    public TutoShowcase showOnce(String key) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (!prefs.getBoolean(key, false)) {
            prefs.edit().putBoolean(key, true).apply();
            show();
        }
        return this;
    }

    /** Lays the overlay over the activity (nothing happens if it is already shown). */
    public TutoShowcase show() {
        if (overlay.getParent() == null) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.addView(overlay, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        overlay.bringToFront();
        overlay.invalidate();
        return this;
    }

    /** Removes the overlay and tells the listener; does nothing if it is not shown. */
    public void dismiss() {
        ViewGroup parent = (ViewGroup) overlay.getParent();
        if (parent == null) {
            return;
        }
        parent.removeView(overlay);
        if (listener != null) {
            listener.onDismissed();
        }
    }

    /** Whether the overlay is on screen now. */
    public boolean isShowing() {
        return overlay.getParent() != null;
    }

    /** The overlay view (holds the content view); on screen only while shown. */
    public View getOverlayView() {
        return overlay;
    }

    /** Picks the shape of the highlight around a view. */
    public final class ViewActions {

        private final View view;

        ViewActions(View view) {
            this.view = view;
        }

        /** A circle around the view, its radius the view's half size times the ratio. */
        public ShapeViewActionsEditor addCircle(float additionalRadiusRatio) {
            return add(new Shape(view, true, additionalRadiusRatio));
        }

        /** A rounded rectangle around the view, the view's size times the ratio. */
        public ShapeViewActionsEditor addRoundRect(float additionalRadiusRatio) {
            return add(new Shape(view, false, additionalRadiusRatio));
        }

        private ShapeViewActionsEditor add(Shape shape) {
            shapes.add(shape);
            overlay.invalidate();
            return new ShapeViewActionsEditor(shape);
        }
    }

    /** Further settings of one highlighted shape. */
    public final class ShapeViewActionsEditor {

        private final Shape shape;

        ShapeViewActionsEditor(Shape shape) {
            this.shape = shape;
        }

        /** A tap inside the shape calls this listener (with the highlighted view) instead of dismissing. */
        public ShapeViewActionsEditor onClick(View.OnClickListener listener) {
            shape.clickListener = listener;
            return this;
        }
    }

    /** A highlighted view and how its hole is drawn. */
    private static final class Shape {
        final View view;
        final boolean circle;
        final float ratio;
        View.OnClickListener clickListener;

        Shape(View view, boolean circle, float ratio) {
            this.view = view;
            this.circle = circle;
            this.ratio = ratio;
        }

        /** The shape's bounds in the overlay's coordinates; false if the view has no size yet. */
        boolean bounds(View overlay, RectF out) {
            if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
                return false;
            }
            int[] viewLocation = new int[2];
            int[] overlayLocation = new int[2];
            view.getLocationInWindow(viewLocation);
            overlay.getLocationInWindow(overlayLocation);
            float cx = viewLocation[0] - overlayLocation[0] + view.getWidth() / 2f;
            float cy = viewLocation[1] - overlayLocation[1] + view.getHeight() / 2f;
            if (circle) {
                float radius = Math.max(view.getWidth(), view.getHeight()) / 2f * ratio;
                out.set(cx - radius, cy - radius, cx + radius, cy + radius);
            } else {
                float halfWidth = view.getWidth() / 2f * ratio;
                float halfHeight = view.getHeight() / 2f * ratio;
                out.set(cx - halfWidth, cy - halfHeight, cx + halfWidth, cy + halfHeight);
            }
            return true;
        }
    }

    /** The full-screen view that draws the background with its holes and takes the taps. */
    private final class Overlay extends FrameLayout {

        private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final RectF rect = new RectF();

        Overlay(Context context) {
            super(context);
            setWillNotDraw(false);
            setClickable(true);
            outlinePaint.setStyle(Paint.Style.STROKE);
            outlinePaint.setColor(0xFFFFFFFF);
            outlinePaint.setStrokeWidth(dp(2f));
        }

        private float dp(float v) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
        }

        private float corner() {
            return dp(8f);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0f, 0f, getWidth(), getHeight(), Path.Direction.CW);
            for (Shape shape : shapes) {
                if (!shape.bounds(this, rect)) {
                    continue;
                }
                if (shape.circle) {
                    path.addCircle(rect.centerX(), rect.centerY(), rect.width() / 2f, Path.Direction.CW);
                } else {
                    path.addRoundRect(rect, corner(), corner(), Path.Direction.CW);
                }
            }
            backgroundPaint.setColor(backgroundColor);
            canvas.drawPath(path, backgroundPaint);
            for (Shape shape : shapes) {
                if (!shape.bounds(this, rect)) {
                    continue;
                }
                if (shape.circle) {
                    canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 2f, outlinePaint);
                } else {
                    canvas.drawRoundRect(rect, corner(), corner(), outlinePaint);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                for (Shape shape : shapes) {
                    if (shape.clickListener != null && shape.bounds(this, rect)
                            && rect.contains(event.getX(), event.getY())) {
                        shape.clickListener.onClick(shape.view);
                        return true;
                    }
                }
                performClick();
            }
            return true;
        }

        /** A tap outside the clickable shapes dismisses the showcase. */
        @Override
        public boolean performClick() {
            super.performClick();
            dismiss();
            return true;
        }
    }
}
