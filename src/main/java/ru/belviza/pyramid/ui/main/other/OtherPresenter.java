/*
 * Decides what the 'other' screen shows and does. loadItems sends every MenuItem constant, in
 * declaration order, to the view. onItemSelected maps the chosen constant to one view action, and
 * takes the developer page link from AppResources. Both methods act through getView(), the view
 * attached through BasePresenter.
 */
package ru.belviza.pyramid.ui.main.other;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.belviza.pyramid.app.config.AppResources;
import ru.belviza.pyramid.mvp.BasePresenter;
import ru.belviza.pyramid.ui.main.menu.MenuItem;

public final class OtherPresenter extends BasePresenter<OtherView> {
    private final AppResources resourcesProvider;

    public OtherPresenter(AppResources resourcesProvider) {
        Intrinsics.checkParameterIsNotNull(resourcesProvider, "resourcesProvider");
        this.resourcesProvider = resourcesProvider;
    }

    public final void loadItems() {
        List<MenuItem> items = kotlin.collections.ArraysKt.toList(MenuItem.values());
        getView().showItems(items);
    }

    @Override
    public void releaseResources() {
        // Do nothing
    }

    public final void onItemSelected(MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        // OTHER_APPS opens the developer page, as the drawer's row does.
        switch (item) {
            case SHARE:
                getView().shareApp();
                return;
            case RATE_ME:
                getView().rateApp();
                return;
            case ABOUT:
                getView().openIntro();
                return;
            case OTHER_APPS:
                getView().openLink(resourcesProvider.getDeveloperPageUri());
                return;
            // Any other constant is ignored, so clicking its row does nothing.
            default:
                return;
        }
    }
}
