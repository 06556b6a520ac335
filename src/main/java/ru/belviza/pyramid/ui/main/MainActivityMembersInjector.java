/*
 * Dagger members injector that fills the menuAdapter and presenter fields of MainActivity.
 * injectMembers calls get() on each provider every time it runs and writes the results through the
 * two static setters, the adapter first. Those setters can also be called on their own to assign
 * one field with an instance the caller already holds.
 */
package ru.belviza.pyramid.ui.main;

import ru.belviza.pyramid.ui.main.menu.MenuAdapter;

public final class MainActivityMembersInjector implements dagger.MembersInjector<MainActivity> {
    private final javax.inject.Provider<MenuAdapter> menuAdapterProvider;
    private final javax.inject.Provider<MainPresenter> presenterProvider;

    public MainActivityMembersInjector(javax.inject.Provider<MenuAdapter> menuAdapterProvider, javax.inject.Provider<MainPresenter> presenterProvider) {
        this.menuAdapterProvider = menuAdapterProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(MainActivity instance) {
        injectMenuAdapter(instance, menuAdapterProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectMenuAdapter(MainActivity mainActivity, MenuAdapter menuAdapter) {
        mainActivity.menuAdapter = menuAdapter;
    }

    public static void injectPresenter(MainActivity mainActivity, MainPresenter mainPresenter) {
        mainActivity.presenter = mainPresenter;
    }
}
