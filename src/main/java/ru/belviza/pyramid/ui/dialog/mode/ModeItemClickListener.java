/*
 * Handles a tap on one grid cell and carries that cell's mode.
 */
package ru.belviza.pyramid.ui.dialog.mode;

import android.view.View;

import ru.belviza.pyramid.data.type.Mode;

final class ModeItemClickListener implements View.OnClickListener {
   final ModesAdapter.ModeViewHolder holder;
   final Mode mode;

   ModeItemClickListener(ModesAdapter.ModeViewHolder holder, Mode mode) {
      this.holder = holder;
      this.mode = mode;
   }

   @Override
   public final void onClick(View  it) {
      // The listener is read from the adapter at click time, so a listener set after binding still
      // gets the tap; with none set, the tap is ignored.
      ModesAdapter.OnModeSelectedListener listener = this.holder.getAdapter().getListener();
      if (listener != null) {
         listener.onModeSelected(this.mode);
      }

   }
}
