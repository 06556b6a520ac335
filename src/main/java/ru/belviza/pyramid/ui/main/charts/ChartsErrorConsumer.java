package ru.belviza.pyramid.ui.main.charts;

final class ChartsErrorConsumer<T> implements e.b.d.e_2<Throwable> {
   final ChartsPresenter presenter;

   ChartsErrorConsumer(ChartsPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Throwable error) {
      // Every error, whatever its type, ends in showNoFilterResults.
      this.presenter.getView().showNoFilterResults();
   }
}
