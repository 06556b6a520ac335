/*
 * Forwards a menu row click to the adapter's current OnItemClickListener, along with the item the
 * row was bound to, and does nothing when no listener is set.
 */
package ru.belviza.pyramid.ui.main.menu;

import android.view.View;

final class MenuItemClickListener implements View.OnClickListener {
  final MenuAdapter.MenuItemViewHolder holder;

  final MenuItem item;

  MenuItemClickListener(MenuAdapter.MenuItemViewHolder holder, MenuItem item) {
    this.holder = holder;
    this.item = item;
  }

  @Override
  public final void onClick(View v) {
    MenuAdapter.OnItemClickListener listener = holder.adapter.getListener();
    if (listener != null) {
      listener.onItemClick(item);
    }
  }
}
