/*
 * Click handler for a history row, built from the row's holder and its workout day. On click it
 * looks up the listener on the holder's adapter and passes the day to it; with no listener set it
 * does nothing.
 */
package ru.belviza.pyramid.ui.main.history;

import android.view.View;

import ru.belviza.pyramid.data.model.WorkoutDay;

final class HistoryViewHolderClickListener implements View.OnClickListener {
  final HistoryAdapter.HistoryViewHolder holder;

  final WorkoutDay workoutHistory;

  HistoryViewHolderClickListener(HistoryAdapter.HistoryViewHolder holder,
      WorkoutDay workoutHistory) {
    this.holder = holder;
    this.workoutHistory = workoutHistory;
  }

  @Override
  public final void onClick(View v) {
    // The listener is read at click time, so one set after the row was bound still receives
    // clicks.
    HistoryAdapter.HistoryListener listener = holder.adapter.getListener();
    if (listener != null) {
      listener.onItemClick(workoutHistory);
    }
  }
}
