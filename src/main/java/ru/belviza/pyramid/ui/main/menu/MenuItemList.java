package ru.belviza.pyramid.ui.main.menu;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Holds the single shared menu list, built once when the class loads.
 */
public final class MenuItemList {
   public static final MenuItemList instance;
   private static final ArrayList<MenuItem2> items;

   public final ArrayList<MenuItem2> getItems() {
      return items;
   }

   private MenuItemList() {
   }

   static {
      MenuItemList list = new MenuItemList();
      instance = list;
      // This is the on-screen order, which differs from the order MenuItem2 declares.
      items = CollectionsKt.arrayListOf(new MenuItem2[]{MenuItem2.SHARE, MenuItem2.RATE_ME, MenuItem2.OTHER_APPS, MenuItem2.ABOUT});
   }
}
