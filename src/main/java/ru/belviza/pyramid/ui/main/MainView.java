/*
 * The screen operations MainPresenter calls: opening the drawer, the builder, links and the intro;
 * sharing and rating; closing out menu actions; and showing the version, the Progress total and
 * the Totals stats.
 */
package ru.belviza.pyramid.ui.main;

import android.net.Uri;
import ru.belviza.pyramid.mvp.MvpView;
import ru.belviza.pyramid.data.type.Progress;
import ru.belviza.pyramid.data.type.Totals;

public interface MainView extends MvpView {
    void openDrawer();

    void openWorkoutBuilder();

    void finishMenuAction();

    void openLink(Uri uri);

    void showVersion(String version);

    void showTotal(Progress progress);

    void showStats(Totals totals);

    void shareApp();

    void openPrivacyLink(Uri uri);

    void openIntro();

    void rateApp();
}
