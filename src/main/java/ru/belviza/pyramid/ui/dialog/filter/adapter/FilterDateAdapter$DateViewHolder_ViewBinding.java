/*
 * Attaches a DateViewHolder to its row: the constructor finds the value and unit TextViews by id
 * in the source view and stores them in the holder, and unbind releases both.
 */
package ru.belviza.pyramid.ui.dialog.filter.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.pyramid.burpee.R;

public final class FilterDateAdapter$DateViewHolder_ViewBinding implements Unbinder {
  private FilterDateAdapter.DateViewHolder target;

  @UiThread
  public FilterDateAdapter$DateViewHolder_ViewBinding(
      FilterDateAdapter.DateViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view found is not a TextView.
    target.textViewValue = Utils.findRequiredViewAsType(source, R.id.textViewDateValue, "field 'textViewValue'", TextView.class);
    target.textViewUnit = Utils.findRequiredViewAsType(source, R.id.textViewDateUnit, "field 'textViewUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterDateAdapter.DateViewHolder target = this.target;
    // Clearing target first makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewValue = null;
    target.textViewUnit = null;
  }
}
