/*
 * On a click, asks the fragment's presenter to open the filter dialog, which the presenter does
 * through its view.
 */
package ru.belviza.pyramid.ui.main.charts;

import android.view.View;

final class ChartsSearchClickListener implements View.OnClickListener {
   final ChartsFragment fragment;

   ChartsSearchClickListener(ChartsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View it) {
      this.fragment.getPresenter().openFilterDialog();
   }
}
