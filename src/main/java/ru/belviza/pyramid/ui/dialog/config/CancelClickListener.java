/*
 * Forwards a tap on the dialog's cancel button to the owning fragment's presenter, whose cancel
 * closes the dialog.
 */
package ru.belviza.pyramid.ui.dialog.config;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    final ConfigDialogFragment fragment;

    CancelClickListener(ConfigDialogFragment configDialogFragment) {
        this.fragment = configDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getPresenter().cancel();
    }
}
