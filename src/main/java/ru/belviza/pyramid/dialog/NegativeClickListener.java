/*
 * Click handler for the dialog's negative button: it dismisses the dialog first and then invokes
 * the stored callback, so the callback runs while the dialog is already closing.
 */
package ru.belviza.pyramid.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

final class NegativeClickListener implements View.OnClickListener {
    final ConfirmDialog dialog;
    final int textRes;
    final Function0 onClick;

    NegativeClickListener(ConfirmDialog confirmDialog, int textRes, Function0 onClick) {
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
