/*
 * Butter Knife binding for FilterDialogFragment. The constructor looks up six views under the
 * source view and writes them into the fragment's public fields, and unbind sets those fields back
 * to null. The target is kept only until unbind, so a binding can be cleared once.
 */
package ru.belviza.pyramid.ui.dialog.filter;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.pyramid.burpee.R;

/**
 * Binds the dialog's three lists and its buttons. A missing or mistyped view id throws at bind
 * time.
 */
public final class FilterDialogFragment_ViewBinding implements Unbinder {
  private FilterDialogFragment target;

  public FilterDialogFragment_ViewBinding(FilterDialogFragment target, View source) {
    this.target = target;

    // The quoted field name goes into the exception message when the view is missing or has a
    // different type.
    target.recyclerViewMode = Utils.findRequiredViewAsType(source, R.id.recyclerViewMode, "field 'recyclerViewMode'", RecyclerView.class);
    target.recyclerViewConfig = Utils.findRequiredViewAsType(source, R.id.recyclerViewConfig, "field 'recyclerViewConfig'", RecyclerView.class);
    target.recyclerViewDate = Utils.findRequiredViewAsType(source, R.id.recyclerViewDate, "field 'recyclerViewDate'", RecyclerView.class);
    target.buttonApply = Utils.findRequiredViewAsType(source, R.id.buttonApply, "field 'buttonApply'", Button.class);
    target.buttonReset = Utils.findRequiredViewAsType(source, R.id.buttonReset, "field 'buttonReset'", Button.class);
    target.buttonClose = Utils.findRequiredViewAsType(source, R.id.buttonClose, "field 'buttonClose'", Button.class);
  }

  @Override
  public void unbind() {
    // Read into a local first, so the null check and the clearing use the same reference.
    FilterDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    // Nulling the fields means the fragment no longer holds the six views.
    target.recyclerViewMode = null;
    target.recyclerViewConfig = null;
    target.recyclerViewDate = null;
    target.buttonApply = null;
    target.buttonReset = null;
    target.buttonClose = null;
  }
}
