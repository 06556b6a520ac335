/*
 * Click handler for the dialog's positive button, in the same order as the negative one: dismiss,
 * then invoke the callback. In Dialogs that callback is onConfirm.
 */
package ru.belviza.pyramid.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

final class PositiveClickListener implements View.OnClickListener {
    final ConfirmDialog dialog;
    final int textRes;
    final Function0 onClick;

    PositiveClickListener(ConfirmDialog confirmDialog, int textRes, Function0 onClick) {
        this.dialog = confirmDialog;
        this.textRes = textRes;
        this.onClick = onClick;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.onClick.invoke();
    }
}
