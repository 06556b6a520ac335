/*
 * Finds the dialog's grid and cancel button in the inflated layout and assigns them to the
 * fragment. It fails at once if either id is missing or has the wrong view type, and unbind sets
 * both to null again.
 */
package ru.belviza.pyramid.ui.dialog.config;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.pyramid.burpee.R;

public final class ConfigDialogFragment_ViewBinding implements Unbinder {
  private ConfigDialogFragment target;

  public ConfigDialogFragment_ViewBinding(ConfigDialogFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.buttonCancel = Utils.findRequiredViewAsType(source, R.id.buttonCancel, "field 'buttonCancel'", Button.class);
  }

  @Override
  public void unbind() {
    ConfigDialogFragment target = this.target;
    // The reference is dropped on the first unbind, so unbinding a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.buttonCancel = null;
  }
}
