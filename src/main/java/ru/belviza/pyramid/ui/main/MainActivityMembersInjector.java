package ru.belviza.pyramid.ui.main;

import ru.belviza.pyramid.ui.main.menu.MenuAdapter;

/**
 * Writes the fields directly, so menuAdapter and presenter must stay visible to this package and
 * must not be private.
 */
public final class MainActivityMembersInjector implements d.b_2<MainActivity> {
    public static void injectMenuAdapter(MainActivity mainActivity, MenuAdapter menuAdapter) {
        mainActivity.menuAdapter = menuAdapter;
    }

    public static void injectPresenter(MainActivity mainActivity, MainPresenter mainPresenter) {
        mainActivity.presenter = mainPresenter;
    }
}
