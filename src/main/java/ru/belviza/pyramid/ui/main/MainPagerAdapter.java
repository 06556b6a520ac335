/*
 * Supplies the three main-screen tab fragments and their titles to the ViewPager that MainActivity
 * sets up. getItem builds a new fragment only when the fragment manager holds none for that
 * position, and getPageTitle reads the tab labels from the resources passed in.
 */
package ru.belviza.pyramid.ui.main;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import ru.belviza.pyramid.ui.main.charts.ChartsFragment;
import ru.belviza.pyramid.ui.main.history.HistoryFragment;
import ru.belviza.pyramid.ui.main.other.OtherFragment;
import ru.pyramid.burpee.R;

/**
 * The main screen's three tabs, in order: History, Charts, Other. Only the visible tab is resumed.
 */
final class MainPagerAdapter extends FragmentPagerAdapter {
    static final int TAB_HISTORY = 0;
    static final int TAB_CHARTS = 1;
    static final int TAB_OTHER = 2;

    private final Resources resources;

    MainPagerAdapter(FragmentManager fragmentManager, Resources resources) {
        // With this behaviour only the selected fragment is moved to RESUMED, the others stay at
        // STARTED, and setUserVisibleHint is not used.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        this.resources = resources;
    }

    @Override
    public int getCount() {
        // Must match the cases in getItem; a larger count would reach the default branch and
        // throw.
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case TAB_HISTORY:
                return HistoryFragment.Companion.newInstance();
            case TAB_CHARTS:
                return new ChartsFragment();
            case TAB_OTHER:
                return new OtherFragment();
            default:
                throw new IllegalStateException("Unknown tab: " + position);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case TAB_HISTORY:
                return resources.getString(R.string.main_tab_history);
            case TAB_CHARTS:
                return resources.getString(R.string.main_tab_charts);
            // Every position other than 0 or 1 gets the Other title, unlike getItem, which throws
            // for an unknown position.
            default:
                return resources.getString(R.string.main_tab_other);
        }
    }
}
