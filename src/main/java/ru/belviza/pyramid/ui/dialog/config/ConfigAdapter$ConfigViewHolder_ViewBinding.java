/*
 * Connects a config row's views to the holder's fields by resource id, and clears them again on
 * unbind. The constructor fills all four fields at once from the inflated row. After unbind nulls
 * them, the holder's bind would throw on the first field it finds missing.
 */
package ru.belviza.pyramid.ui.dialog.config;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.pyramid.burpee.R;

public final class ConfigAdapter$ConfigViewHolder_ViewBinding implements Unbinder {
  private ConfigAdapter.ConfigViewHolder target;

  public ConfigAdapter$ConfigViewHolder_ViewBinding(ConfigAdapter.ConfigViewHolder target, View source) {
    this.target = target;

    target.viewConfigIcon = Utils.findRequiredView(source, R.id.viewConfigIcon, "field 'viewConfigIcon'");
    target.imageViewIcon = Utils.findRequiredViewAsType(source, R.id.imageViewConfigIcon, "field 'imageViewIcon'",
        ImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewConfigName, "field 'textViewName'",
        TextView.class);
    target.textViewHint = Utils.findRequiredViewAsType(source, R.id.textViewConfigHint, "field 'textViewHint'",
        TextView.class);
  }

  @Override
  public void unbind() {
    ConfigAdapter.ConfigViewHolder target = this.target;
    // A second unbind fails here, because the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewConfigIcon = null;
    target.imageViewIcon = null;
    target.textViewName = null;
    target.textViewHint = null;
  }
}
