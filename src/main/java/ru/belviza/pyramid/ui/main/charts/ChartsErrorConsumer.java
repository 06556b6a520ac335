/*
 * Handles a failed history load by telling the presenter's view to show its no-filter-results
 * state.
 */
package ru.belviza.pyramid.ui.main.charts;

final class ChartsErrorConsumer<T> implements io.reactivex.functions.Consumer<Throwable> {
   final ChartsPresenter presenter;

   ChartsErrorConsumer(ChartsPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Throwable error) {
      this.presenter.getView().showNoFilterResults();
   }
}
