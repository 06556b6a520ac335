/*
 * Fills a menu row holder's title text and icon image from its item view by id on construction,
 * and nulls both on unbind. MenuItemViewHolder.bind throws if either field is null, so a holder
 * must not be bound after unbind.
 */
package ru.belviza.pyramid.ui.main.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.pyramid.burpee.R;

public final class MenuAdapter$MenuItemViewHolder_ViewBinding implements Unbinder {
  private MenuAdapter.MenuItemViewHolder target;

  public MenuAdapter$MenuItemViewHolder_ViewBinding(MenuAdapter.MenuItemViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewMenuTitle, "field 'textViewTitle'", TextView.class);
    target.imageViewIcon = Utils.findRequiredViewAsType(source, R.id.imageViewMenuIcon, "field 'imageViewIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    MenuAdapter.MenuItemViewHolder target = this.target;
    // Target is cleared on the first unbind, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.imageViewIcon = null;
  }
}
