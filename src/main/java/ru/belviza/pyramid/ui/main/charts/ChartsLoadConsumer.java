/*
 * Runs as a success side effect of a history load. It passes the result size and the filter that
 * load used to the presenter's view-state update.
 */
package ru.belviza.pyramid.ui.main.charts;

import java.util.List;

import ru.belviza.pyramid.data.model.WorkoutDay;
import ru.belviza.pyramid.data.type.Filter;

final class ChartsLoadConsumer<T> implements io.reactivex.functions.Consumer<List<? extends WorkoutDay>> {
   final ChartsPresenter presenter;
   final Filter filter;

   ChartsLoadConsumer(ChartsPresenter presenter, Filter filter) {
      this.presenter = presenter;
      this.filter = filter;
   }

   @Override
   public final void accept(List<? extends WorkoutDay> it) {
      ChartsPresenter.notifyViewState(this.presenter, it.size(), this.filter);
   }
}
