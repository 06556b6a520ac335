package ru.belviza.pyramid.ui.main.menu;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Holds the single shared menu list, built once when the class loads.
 */
public final class MenuItemList {
   public static final MenuItemList instance;
   private static final ArrayList<MenuItem> items;

   public final ArrayList<MenuItem> getItems() {
      return items;
   }

   private MenuItemList() {
   }

   static {
      MenuItemList list = new MenuItemList();
      instance = list;
      // This is the on-screen order, which differs from the order MenuItem declares.
      items = CollectionsKt.arrayListOf(new MenuItem[]{MenuItem.SHARE, MenuItem.RATE_ME, MenuItem.OTHER_APPS, MenuItem.ABOUT});
   }
}
