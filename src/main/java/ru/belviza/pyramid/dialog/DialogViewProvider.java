/*
 * Supplies the ConfirmDialog's content view: when the lazy first invokes it, it inflates the
 * dialog_bottom layout from the stored context without a parent, and the dialog's setContentView
 * then attaches it.
 */
package ru.belviza.pyramid.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.pyramid.burpee.R;

final class DialogViewProvider extends Lambda<View> implements Function0<View> {
    final Context context;

    DialogViewProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final View invoke() {
        return LayoutInflater.from(context).inflate(R.layout.dialog_bottom, null, false);
    }
}
