/*
 * Connects an OtherViewHolder to its row views. The constructor finds the icon and name views in
 * the row by id and stores them in the holder's fields. unbind clears those fields and this
 * binding's reference to the holder.
 */
package ru.belviza.pyramid.ui.main.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import ru.pyramid.burpee.R;

public final class OtherAdapter$OtherViewHolder_ViewBinding implements Unbinder {
  private OtherAdapter.OtherViewHolder target;

  public OtherAdapter$OtherViewHolder_ViewBinding(OtherAdapter.OtherViewHolder target,
      View source) {
    this.target = target;

    target.imageViewIcon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imageViewOtherIcon, "field 'imageViewIcon'", ImageView.class);
    target.textViewName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textViewOtherName, "field 'textViewName'", TextView.class);
  }

  @Override
  public void unbind() {
    OtherAdapter.OtherViewHolder target = this.target;
    // After the first unbind, target is null, so a second unbind throws here instead of clearing
    // anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewIcon = null;
    target.textViewName = null;
  }
}
