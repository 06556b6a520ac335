/*
 * Receives the loaded workout days and, only while the presenter has a view attached, shows how
 * many there are as the count.
 */
package ru.belviza.pyramid.ui.main.charts;

import java.util.List;

import ru.belviza.pyramid.data.model.WorkoutDay;

final class ChartsCountConsumer<T> implements io.reactivex.functions.Consumer<List<? extends WorkoutDay>> {
   final ChartsPresenter presenter;

   ChartsCountConsumer(ChartsPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(List<? extends WorkoutDay> it) {
      // Results can arrive after detachView, so a missing view is skipped rather than
      // dereferenced.
      if(!this.presenter.isViewAttached()) {
    	  return;
      }
      this.presenter.getView().showCount(it.size());
   }
}
