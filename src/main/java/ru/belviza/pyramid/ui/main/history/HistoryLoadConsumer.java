/*
 * Success callback for the presenter's history subscription: passes each loaded list of workout
 * days to the presenter's current view for display.
 */
package ru.belviza.pyramid.ui.main.history;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.belviza.pyramid.data.model.WorkoutDay;

final class HistoryLoadConsumer<T> implements Consumer<List<? extends WorkoutDay>> {
  final HistoryPresenter presenter;

  HistoryLoadConsumer(HistoryPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(List<? extends WorkoutDay> data) {
    HistoryView view = this.presenter.getView();
    // A null list throws before showWorkouts is reached.
    Intrinsics.checkExpressionValueIsNotNull(data, "data");
    view.showWorkouts(data);
  }
}
