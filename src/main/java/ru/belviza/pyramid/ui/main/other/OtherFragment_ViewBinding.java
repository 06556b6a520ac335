/*
 * Links an OtherFragment to the RecyclerView in its inflated layout. The constructor finds the
 * view with id recyclerView in source and stores it in the fragment's field. unbind sets that
 * field to null and drops the fragment reference, so a second unbind throws.
 */
package ru.belviza.pyramid.ui.main.other;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import ru.pyramid.burpee.R;

public final class OtherFragment_ViewBinding implements Unbinder {
  private OtherFragment target;

  public OtherFragment_ViewBinding(OtherFragment target, View source) {
    this.target = target;

    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OtherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
