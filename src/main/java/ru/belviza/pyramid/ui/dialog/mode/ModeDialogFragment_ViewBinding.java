/*
 * ButterKnife binding that looks up the recycler view and cancel button in the inflated dialog
 * layout and stores them in the fragment's public fields; unbind clears them again.
 */
package ru.belviza.pyramid.ui.dialog.mode;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.pyramid.burpee.R;

public final class ModeDialogFragment_ViewBinding implements Unbinder {
  private ModeDialogFragment target;

  public ModeDialogFragment_ViewBinding(ModeDialogFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.buttonCancel = Utils.findRequiredViewAsType(source, R.id.buttonCancel, "field 'buttonCancel'", Button.class);
  }

  @Override
  public void unbind() {
    ModeDialogFragment target = this.target;
    // A second unbind fails fast, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.buttonCancel = null;
  }
}
