/*
 * A bottom-sheet confirmation dialog. DialogViewProvider inflates its content view on first use,
 * and the constructor attaches that view once. Each setter finds a child of that one view by id,
 * changes it and returns the dialog, so calls can be chained after construction. The two button
 * setters show a button and attach a listener that dismisses the dialog before running the given
 * callback. setNegativeButton$default puts in NoOpAction when its mask marks the callback as
 * omitted.
 */
package ru.belviza.pyramid.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import ru.belviza.pyramid.ViewIds;

public final class ConfirmDialog extends BottomSheetDialog {
    /**
     * Holds the property reference for the lazily created view. The static block fills it once,
     * with a single entry at index 0.
     */
    static final KProperty[] delegates;
    /**
     * Created in the constructor before any setter runs. The first getValue inflates the layout,
     * and later calls return the same view.
     */
    private final Lazy viewLazy;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl viewProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConfirmDialog.class), "view", "getView()Landroid/view/View;");
        Reflection.property1(viewProperty);
        properties[0] = viewProperty;
        delegates = properties;
    }

    /**
     * Delegates to setCancelable, so passing false stops back presses from cancelling the dialog.
     * For example, createTimeOverDialog passes false.
     */
    public final ConfirmDialog setDismissible(boolean dismissible) {
        setCancelable(dismissible);
        return this;
    }

    public final ConfirmDialog setTitleResource(int resId) {
        // The title, message and image setters share one pattern: fetch the shared view, find the
        // child by its ViewIds constant, cast it and set it. If the id is missing from the layout,
        // findViewById yields null and the next call throws.
        View view = getView();
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        TextView textView = (TextView)view.findViewById(ViewIds.title);
        textView.setText(resId);
        return this;
    }

    public final ConfirmDialog setMessageResource(int resId) {
        View view = getView();
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        TextView textView = (TextView)view.findViewById(ViewIds.message);
        textView.setText(resId);
        return this;
    }

    public final ConfirmDialog setImageResource(int resId) {
        View view = getView();
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        ImageView imageView = (ImageView)view.findViewById(ViewIds.image);
        imageView.setImageResource(resId);
        return this;
    }

    /**
     * Fills in the default callback. Bit 2 of the mask marks onClick as omitted, so a call with
     * mask 2 and a null onClick becomes setNegativeButton(resId, NoOpAction.instance). The last
     * parameter is ignored.
     */
    public static ConfirmDialog setNegativeButton$default(ConfirmDialog confirmDialog, int resId, Function0 onClick, int i, Object obj) {
        if ((i & 2) != 0) {
            onClick = NoOpAction.instance;
        }
        return confirmDialog.setNegativeButton(resId, onClick);
    }

    /**
     * Returns the lazily inflated view. Repeated calls yield the same instance, which is why the
     * setters can edit the view the constructor already passed to setContentView.
     */
    private final View getView() {
        Lazy lazy = this.viewLazy;
        KProperty property = delegates[0];
        return (View)lazy.getValue();
    }

    /**
     * Rejects a null callback, then labels the negative button and shows it. It installs a
     * listener that dismisses the dialog and then invokes onClick. Calling it again replaces the
     * earlier listener.
     */
    public final ConfirmDialog setNegativeButton(int resId, Function0<Unit> onClick) {
        Intrinsics.checkParameterIsNotNull(onClick, "onClick");
        View view = getView();
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        Button buttonNegative = (Button)view.findViewById(ViewIds.buttonNegative);
        buttonNegative.setText(resId);
        // The button is made visible only here, so a dialog built without this call keeps the
        // visibility the layout declares.
        buttonNegative.setVisibility(View.VISIBLE);
        buttonNegative.setOnClickListener(new NegativeClickListener(this, resId, onClick));
        return this;
    }

    /**
     * Works like setNegativeButton for the positive button, but there is no default-callback
     * variant.
     */
    public final ConfirmDialog setPositiveButton(int resId, Function0<Unit> onClick) {
        Intrinsics.checkParameterIsNotNull(onClick, "onClick");
        View view = getView();
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        Button buttonPositive = (Button)view.findViewById(ViewIds.buttonPositive);
        buttonPositive.setText(resId);
        buttonPositive.setVisibility(View.VISIBLE);
        buttonPositive.setOnClickListener(new PositiveClickListener(this, resId, onClick));
        return this;
    }

    public ConfirmDialog(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");

        // The lazy must exist before getView runs on the next line. setContentView forces
        // inflation there, so every setter works on the attached view.
        this.viewLazy = LazyKt.lazy(new DialogViewProvider(context));
        setContentView(getView());
    }
}
