/*
 * Keeps the history adapter in step with a live Realm query: on each change it records the new
 * result count on the adapter and hands the results over, but only when the count differs from the
 * one stored.
 */
package ru.belviza.pyramid.ui.main.history;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import kotlin.jvm.internal.Intrinsics;
import ru.belviza.pyramid.data.model.WorkoutDay;

final class HistoryDataListener<T> implements RealmChangeListener<RealmResults<WorkoutDay>> {
  final HistoryAdapter adapter;

  HistoryDataListener(HistoryAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void onChange(RealmResults<WorkoutDay> data) {
    // Items are only replaced when the number of results changes.
    if (HistoryAdapter.getItemCountOf(adapter) != data.size()) {
      // The count is stored before dispatching, so a change that keeps the size (for example 5
      // results before and 5 after) sends nothing.
      HistoryAdapter.setItemCountOf(adapter, data.size());

      Intrinsics.checkExpressionValueIsNotNull(data, "data");

      HistoryAdapter.dispatchItems(adapter, data);
    }

  }
}
