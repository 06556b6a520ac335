/*
 * On a click, asks the fragment's presenter to apply the fragment's current filter; the presenter
 * resets that filter first unless it is already default.
 */
package ru.belviza.pyramid.ui.main.charts;

import android.view.View;

final class ChartsResetClickListener implements View.OnClickListener {
   final ChartsFragment fragment;

   ChartsResetClickListener(ChartsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View it) {
      this.fragment.getPresenter().applyFilter(ChartsFragment.getFilter(this.fragment));
   }
}
