/*
 * A singleton factory that builds each preset confirmation dialog: it creates a ConfirmDialog and
 * chains its setters with a fixed image, title, message and button texts. Every factory method
 * rejects null arguments and returns the dialog without showing it, leaving show to the caller.
 * The OK button runs onConfirm. The cancel button only dismisses, except in the time-over dialog,
 * where it runs onCancel.
 */
package ru.belviza.pyramid.dialog;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ru.pyramid.burpee.R;

public final class Dialogs {
    /**
     * The only instance; the private constructor at the end of the class keeps others from being
     * created.
     */
    public static final Dialogs instance = new Dialogs();

    public final ConfirmDialog createCancelHistoryDialog(Context context, Function0<Unit> onConfirm) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(onConfirm, "onConfirm");

        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setImageResource(R.drawable.ic_warning);
        dialog.setTitleResource(R.string.alert_dialog_cancel_history_title);
        dialog.setMessageResource(R.string.alert_dialog_cancel_history_message);
        // Mask 2 marks the callback as omitted, so cancel gets NoOpAction and only dismisses the
        // dialog.
        ConfirmDialog.setNegativeButton$default(dialog, R.string.action_cancel, null, 2, null);
        dialog.setPositiveButton(R.string.action_ok, onConfirm);
        return dialog;
    }

    /**
     * Unlike the other factory methods, cancel here runs onCancel, and the dialog is made
     * non-cancelable so back presses do not close it without a callback.
     */
    public final ConfirmDialog createTimeOverDialog(Context context, Function0<Unit> onConfirm, Function0<Unit> onCancel) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(onConfirm, "onConfirm");
        Intrinsics.checkParameterIsNotNull(onCancel, "onCancel");

        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setDismissible(false);
        dialog.setImageResource(R.drawable.ic_time_ended);
        dialog.setTitleResource(R.string.alert_dialog_time_over_title);
        dialog.setMessageResource(R.string.alert_dialog_time_over_message);
        dialog.setNegativeButton(R.string.action_cancel, onCancel);
        dialog.setPositiveButton(R.string.action_ok, onConfirm);
        return dialog;
    }

    public final ConfirmDialog createCustomConfigDialog(Context context, Function0<Unit> onConfirm) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(onConfirm, "onConfirm");

        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setImageResource(R.drawable.ic_user_add);
        dialog.setTitleResource(R.string.alert_dialog_custom_config_title);
        dialog.setMessageResource(R.string.alert_dialog_custom_config_message);
        ConfirmDialog.setNegativeButton$default(dialog, R.string.action_cancel, null, 2, null);
        dialog.setPositiveButton(R.string.action_ok, onConfirm);
        return dialog;
    }

    public final ConfirmDialog createRemoveHistoryDialog(Context context, Function0<Unit> onConfirm) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(onConfirm, "onConfirm");

        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setImageResource(R.drawable.ic_warning);
        dialog.setTitleResource(R.string.alert_dialog_remove_history_title);
        dialog.setMessageResource(R.string.alert_dialog_remove_history_message);
        ConfirmDialog.setNegativeButton$default(dialog, R.string.action_cancel, null, 2, null);
        dialog.setPositiveButton(R.string.action_ok, onConfirm);
        return dialog;
    }

    /**
     * @param onConfirm будет вызвана при нажатии на ок
     */
    public final ConfirmDialog createWorkoutStopDialog(Context context, Function0<Unit> onConfirm) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(onConfirm, "onConfirm");

        ConfirmDialog dialog = new ConfirmDialog(context);
        // Explicitly cancelable; this matches the Dialog default that the factory methods without
        // this call rely on.
        dialog.setDismissible(true);
        dialog.setImageResource(R.drawable.ic_stop_cancel);
        dialog.setTitleResource(R.string.alert_dialog_workout_stop_title);
        dialog.setMessageResource(R.string.alert_dialog_workout_stop_message);
        // As in the other dialogs, cancel just dismisses; only OK reaches onConfirm.
        ConfirmDialog.setNegativeButton$default(dialog, R.string.action_cancel, null, 2, null);
        dialog.setPositiveButton(R.string.action_ok, onConfirm);
        return dialog;
    }

    private Dialogs() {
    }
}
