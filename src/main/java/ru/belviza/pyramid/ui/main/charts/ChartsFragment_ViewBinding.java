/*
 * Looks up the count text and the search and reset views in the inflated layout and stores them in
 * the fragment's public fields; unbind clears them again.
 */
package ru.belviza.pyramid.ui.main.charts;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import ru.pyramid.burpee.R;

public final class ChartsFragment_ViewBinding implements Unbinder {
  private ChartsFragment target;

  public ChartsFragment_ViewBinding(ChartsFragment target, View source) {
    this.target = target;
    // The findRequired calls throw if an id is missing from the layout, and the message names the
    // field.
    target.textViewCount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textViewCount, "field 'textViewCount'", TextView.class);
    target.viewSearch = butterknife.internal.Utils.findRequiredView(source, R.id.viewSearch, "field 'viewSearch'");
    target.viewReset = butterknife.internal.Utils.findRequiredView(source, R.id.viewReset, "field 'viewReset'");
  }

  @Override
  public void unbind() {
    ChartsFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.textViewCount = null;
      target.viewSearch = null;
      target.viewReset = null;
    }
  }
}
