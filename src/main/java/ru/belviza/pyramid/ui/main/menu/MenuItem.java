/*
 * Fixed set of menu entries. Each one carries a drawable id for its icon and a string id for its
 * title, set once in the constructor and read back through the two getters.
 */
package ru.belviza.pyramid.ui.main.menu;

import ru.pyramid.burpee.R;

/**
 * Each entry pairs an icon drawable with a title string. MenuItemList sets the display order, not
 * the declaration order.
 */
public enum MenuItem {
  RATE_ME(R.drawable.ic_send, R.string.menu_rate_me),
  SHARE(R.drawable.ic_share, R.string.menu_share),
  ABOUT(R.drawable.ic_help, R.string.menu_about),
  OTHER_APPS(R.drawable.ic_apps, R.string.menu_apps);


  private final int iconRes;

  private final int titleRes;

  private MenuItem(int iconRes, int titleRes) {
    this.iconRes = iconRes;
    this.titleRes = titleRes;
  }

  public final int getIconRes() {
    return this.iconRes;
  }

  public final int getTitleRes() {
    return this.titleRes;
  }
}
