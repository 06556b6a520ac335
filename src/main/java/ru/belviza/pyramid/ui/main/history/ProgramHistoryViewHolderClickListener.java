/*
 * Click handler for a program history row, built from its holder and workout day. It forwards the
 * day to the adapter's HistoryListener and ignores the click when the adapter has none.
 */
package ru.belviza.pyramid.ui.main.history;

import android.view.View;

import ru.belviza.pyramid.data.model.WorkoutDay;

final class ProgramHistoryViewHolderClickListener implements View.OnClickListener {
  final HistoryAdapter.ProgramHistoryViewHolder holder;

  final WorkoutDay workoutHistory;

  ProgramHistoryViewHolderClickListener(HistoryAdapter.ProgramHistoryViewHolder holder,
      WorkoutDay workoutHistory) {
    this.holder = holder;
    this.workoutHistory = workoutHistory;
  }

  @Override
  public final void onClick(View v) {
    // Looked up on each click, not when the handler is created, so listener changes take effect at
    // once.
    HistoryAdapter.HistoryListener listener = holder.adapter.getListener();
    if (listener != null) {
      listener.onItemClick(workoutHistory);
    }
  }
}
