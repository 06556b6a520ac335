/*
 * Callbacks through which ChartsPresenter and its consumers drive the screen's count, its empty
 * states and the reset button.
 */
package ru.belviza.pyramid.ui.main.charts;

import ru.belviza.pyramid.mvp.MvpView;

public interface ChartsView extends MvpView {
   void showNoFilterResults();

   void showNoWorkouts();

   void showFilterDialog();

   void showCount(int count);

   void showWorkouts();

   void setResetVisible(boolean isVisible);
}
