/*
 * Lists what OtherPresenter can ask of its screen: show the rows, share, rate, open the intro, or
 * open a uri.
 */
package ru.belviza.pyramid.ui.main.other;

import android.net.Uri;

import java.util.List;

import ru.belviza.pyramid.mvp.MvpView;
import ru.belviza.pyramid.ui.main.menu.MenuItem;

public interface OtherView extends MvpView {

    void showItems(List<? extends MenuItem> items);

    void shareApp();

    void openIntro();

    void rateApp();

    void openLink(Uri uri);
}
