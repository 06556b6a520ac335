/*
 * ButterKnife binding for one grid cell. It finds the icon frame, icon image, mode name and record
 * text in the item layout and stores them in the view holder's public fields; unbind clears them.
 */
package ru.belviza.pyramid.ui.dialog.mode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.pyramid.burpee.R;

public final class ModesAdapter$ModeViewHolder_ViewBinding implements Unbinder {
  private ModesAdapter.ModeViewHolder target;

  public ModesAdapter$ModeViewHolder_ViewBinding(ModesAdapter.ModeViewHolder target, View source) {
    this.target = target;

    // The icon frame is kept as a plain View, since the holder only toggles its selected state.
    target.viewModeIcon = Utils.findRequiredView(source, R.id.viewModeIcon, "field 'viewModeIcon'");
    target.imageViewIcon = Utils.findRequiredViewAsType(source, R.id.imageViewModeIcon, "field 'imageViewIcon'", ImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewModeName, "field 'textViewName'", TextView.class);
    target.textViewRecord = Utils.findRequiredViewAsType(source, R.id.textViewModeRecord, "field 'textViewRecord'", TextView.class);
  }

  @Override
  public void unbind() {
    ModesAdapter.ModeViewHolder target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewModeIcon = null;
    target.imageViewIcon = null;
    target.textViewName = null;
    target.textViewRecord = null;
  }
}
