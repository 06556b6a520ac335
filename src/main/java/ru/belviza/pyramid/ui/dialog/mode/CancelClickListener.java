/*
 * Forwards a tap on the dialog's cancel button to the fragment's presenter, which decides how to
 * close the dialog.
 */
package ru.belviza.pyramid.ui.dialog.mode;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
   final ModeDialogFragment fragment;

   CancelClickListener(ModeDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View  view) {
      this.fragment.getPresenter().onCancel();
   }
}
