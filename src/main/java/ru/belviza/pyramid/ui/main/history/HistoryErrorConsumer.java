package ru.belviza.pyramid.ui.main.history;

import io.reactivex.functions.Consumer;

/**
 * Every load error, whatever its type, shows the no-workouts state.
 */
final class HistoryErrorConsumer<T> implements Consumer<Throwable> {
  final HistoryPresenter presenter;

  HistoryErrorConsumer(HistoryPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Throwable error) {
    this.presenter.getView().showNoWorkouts();
  }
}
