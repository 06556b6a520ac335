/*
 * Attaches a ModeViewHolder to its row: the constructor finds the ImageView with id
 * imageViewModeIcon and stores it as imageViewIcon, and unbind releases it.
 */
package ru.belviza.pyramid.ui.dialog.filter.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.pyramid.burpee.R;

public final class FilterModeAdapter$ModeViewHolder_ViewBinding implements Unbinder {
  private FilterModeAdapter.ModeViewHolder target;

  @UiThread
  public FilterModeAdapter$ModeViewHolder_ViewBinding(FilterModeAdapter.ModeViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view found is not an ImageView.
    target.imageViewIcon = Utils.findRequiredViewAsType(source, R.id.imageViewModeIcon, "field 'imageViewIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterModeAdapter.ModeViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewIcon = null;
  }
}
