/*
 * Looks up the history fragment's RecyclerView by id when constructed and clears that field again
 * on unbind.
 */
package ru.belviza.pyramid.ui.main.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.pyramid.burpee.R;

public final class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    // Target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
