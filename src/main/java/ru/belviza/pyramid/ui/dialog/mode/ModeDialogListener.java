/*
 * Callback through which the host receives the mode picked in the dialog.
 */
package ru.belviza.pyramid.ui.dialog.mode;

import ru.belviza.pyramid.data.type.Mode;

public interface ModeDialogListener {
    void onModeChosen(Mode type);
}
