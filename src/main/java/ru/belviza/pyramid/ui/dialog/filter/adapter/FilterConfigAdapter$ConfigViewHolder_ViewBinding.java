/*
 * Attaches a ConfigViewHolder to its row: the constructor finds the textViewConfig TextView in the
 * source view and stores it in the holder, and unbind releases it.
 */
package ru.belviza.pyramid.ui.dialog.filter.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.pyramid.burpee.R;

public final class FilterConfigAdapter$ConfigViewHolder_ViewBinding implements Unbinder {
  private FilterConfigAdapter.ConfigViewHolder target;

  @UiThread
  public FilterConfigAdapter$ConfigViewHolder_ViewBinding(
      FilterConfigAdapter.ConfigViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks this id or the view found is not a
    // TextView.
    target.textViewConfig = Utils.findRequiredViewAsType(source, R.id.textViewConfig, "field 'textViewConfig'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterConfigAdapter.ConfigViewHolder target = this.target;
    // Nulling target first makes a second unbind reach this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewConfig = null;
  }
}
