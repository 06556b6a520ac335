/*
 * Wires the main screen's views to MainPresenter. onCreate binds the layout, sets listeners and
 * adapters in setupViews and then calls presenter.start; the presenter answers through MainView
 * methods such as showTotal, showStats and showVersion. Clicks reach the presenter directly
 * (drawer, menu items) or reach the inherited Play Games actions through the static bridges.
 * Launcher.createIntent is the only way in that carries the rate flag, and onCreate reads that
 * flag only on a fresh creation.
 */
package ru.belviza.pyramid.ui.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ShareCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import c.d.a.g_2;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.belviza.pyramid.data.type.LeaderboardCategory;
import ru.belviza.pyramid.data.type.Progress;
import ru.belviza.pyramid.data.type.Totals;
import ru.belviza.pyramid.mvp.SignInActivity;
import ru.belviza.pyramid.ui.intro.IntroActivity;
import ru.belviza.pyramid.ui.main.menu.MenuAdapter;
import ru.belviza.pyramid.ui.main.menu.MenuItem;
import ru.belviza.pyramid.ui.workout.builder.WorkoutBuilderActivity;
import ru.belviza.pyramid.utils.TimeFormatter;
import ru.pyramid.burpee.R;

/**
 * The main screen: level and totals, the History / Charts / Other tabs, the start of a new
 * workout, the drawer menu (share, rate, about, other apps, privacy link) and the Play Games
 * buttons. The figures come from MainPresenter and reload whenever a workout is added or removed.
 * Started with the rate flag (after a new achievement) it shows a rate prompt.
 */
public final class MainActivity extends SignInActivity implements MainView, MenuAdapter.OnItemClickListener {
    /**
     * Used by other screens, such as IntroActivity.openMainScreen, to build the intent together
     * with the rate flag.
     */
    public static final Launcher launcher = new Launcher(null);

    /** Written by Launcher.createIntent and read in onCreate. */
    static final String EXTRA_REQUEST_RATE_DIALOG = "EXTRA_REQUEST_RATE_DIALOG";

    /**
     * Not set in this class; getPresenter throws if it is still null when read.
     */
    public MainPresenter presenter;
    /**
     * Must be set before setupViews, which otherwise throws UninitializedPropertyAccessException;
     * setupViews then registers this activity as the adapter's item listener.
     */
    public MenuAdapter menuAdapter;

    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    public RecyclerView listMenu;
    public TextView textViewAppVersion;
    public View viewPrivacy;
    public View viewTotal;
    public TextView textViewLevel;
    public ProgressBar progressTotal;
    public TextView textViewTotal;
    public TextView textViewReps;
    public TextView textViewDone;
    public TextView textViewTime;
    public Button buttonAchievements;
    public Button buttonLeaderboards;
    public Button buttonStart;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * The layout is set here, after super.onCreate has applied the theme (BaseThemedActivity sets
     * it only after initViews), so the views inflate with it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding comes before setupViews and start, because setupViews reads every bound field.
        ButterKnife.bind(this);
        setupViews();
        getPresenter().start();
        // The saved-state check stops the rate prompt from coming back after a rotation, because a
        // recreated activity still holds the same intent with the flag set.
        if (savedInstanceState == null && getIntent().getBooleanExtra(EXTRA_REQUEST_RATE_DIALOG, false)) {
            showRateDialog();
        }
    }

    private final void setupViews() {
        toolbar.setNavigationOnClickListener(new DrawerClickListener(this));
        viewTotal.setOnClickListener(new TotalClickListener(this));
        buttonAchievements.setOnClickListener(new AchievementsClickListener(this));
        buttonLeaderboards.setOnClickListener(new LeaderboardsClickListener(this));
        buttonStart.setOnClickListener(new StartClickListener(this));
        viewPrivacy.setOnClickListener(new PrivacyClickListener(this));

        MenuAdapter menuAdapter = this.menuAdapter;
        if (menuAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuAdapter");
            throw null;
        }
        // Item clicks come back through onItemClick, which passes the MenuItem to the presenter.
        listMenu.setLayoutManager(new LinearLayoutManager(this));
        listMenu.setAdapter(menuAdapter);
        menuAdapter.setListener(this);

        // The adapter is given the support fragment manager, so after a configuration change the
        // tab fragments are reattached by that manager instead of being rebuilt through getItem.
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), getResources()));
        // All three tabs keep their views: the history list follows its live results until the
        // fragment detaches, even while another tab is shown.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * The prompt after a new achievement: its positive action opens the rating.
     */
    private final void showRateDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.main_rate_title)
                .setMessage(R.string.main_rate_message)
                .setPositiveButton(R.string.main_rate_positive, (dialog, which) -> rateApp())
                .setNegativeButton(R.string.main_rate_negative, null)
                .show();
    }

    /**
     * The presenter, as the click listeners of this package reach it.
     */
    final MainPresenter getPresenter() {
        MainPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return presenter;
    }

    @Override
    public void initViews() {
        getPresenter().attachView(this);
    }

    @Override
    public void releaseResources() {
        getPresenter().detachView();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only when the drawer is closed does it leave the
        // screen through the default handling. The null check covers a press after the views were
        // unbound.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onItemClick(MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        // The adapter's item goes to the presenter unchanged; this activity does not inspect it.
        getPresenter().onMenuItemSelected(item);
    }

    @Override
    public void openDrawer() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    @Override
    public void finishMenuAction() {
        // Closes the drawer at the start edge, the same gravity that openDrawer and onBackPressed
        // use.
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void openWorkoutBuilder() {
        startActivity(WorkoutBuilderActivity.companion.createIntent(this));
    }

    @Override
    public void openLink(Uri uri) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        // Builds the same ACTION_VIEW intent as openPrivacyLink; the system picks the app that
        // opens the uri.
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    public void openPrivacyLink(Uri uri) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    public void showVersion(String version) {
        // The version string fills the main_version format, so the text around it comes from
        // resources.
        textViewAppVersion.setText(getString(R.string.main_version, version));
    }

    /**
     * The level value: level number, progress within the level, and the total against the next
     * threshold.
     */
    @Override
    public void showTotal(Progress progress) {
        Intrinsics.checkParameterIsNotNull(progress, "progress");
        textViewLevel.setText(getString(R.string.main_level, progress.getLevelNumber()));
        // Max is the level's size and progress is the position within the level: for a level of
        // size 50 with 20 done in it, the bar is 40 percent full.
        progressTotal.setMax(progress.getLevelSize());
        progressTotal.setProgress(progress.getProgressInLevel());
        // This line shows the overall score against the next level's threshold, not the progress
        // within the level.
        textViewTotal.setText(getString(R.string.main_total, progress.getScore(), progress.getNextThreshold()));
    }

    @Override
    public void showStats(Totals totals) {
        Intrinsics.checkParameterIsNotNull(totals, "totals");
        // Each count is passed twice, once to choose the plural form and once as the format
        // argument, so 1 and 5 reps can take different forms.
        textViewReps.setText(getResources().getQuantityString(R.plurals.main_reps, totals.getTotalSteps(), totals.getTotalSteps()));
        textViewDone.setText(getResources().getQuantityString(R.plurals.workouts, totals.getCount(), totals.getCount()));
        textViewTime.setText(TimeFormatter.INSTANCE.formatDuration(getResources(), totals.getTotalTime()));
    }

    /**
     * A chooser with the store link, as the Other tab shares it.
     */
    @Override
    public void shareApp() {
        ShareCompat.IntentBuilder.from(this)
                .setType("text/plain")
                .setChooserTitle(R.string.dialog_share_chooser)
                .setText("http://play.google.com/store/apps/details?id=" + getPackageName())
                .startChooser();
    }

    @Override
    public void openIntro() {
        // helpIntent sets the help flag, so the intro only closes when done instead of opening
        // another main screen.
        startActivity(IntroActivity.launcher.helpIntent(this));
    }

    @Override
    public void rateApp() {
        // Also reached from the positive button of the rate prompt.
        g_2.d(this);
    }

    /**
     * Static bridges: the click listeners of this package reach SignInActivity's protected Play
     * Games actions through them.
     */
    public static final void showAchievements(MainActivity activity) {
        activity.showAchievements();
    }

    public static final void showLeaderboards(MainActivity activity) {
        activity.showLeaderboards();
    }

    public static final void showLeaderboard(MainActivity activity, LeaderboardCategory category) {
        activity.showLeaderboard(category);
    }

    /**
     * Builds the intent for the main screen. The screens above an existing main screen (builder,
     * workout, complete) are cleared, so the main screen is opened afresh on top.
     */
    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The rate flag is written even when it is false; onCreate reads it with false as the
         * default, so an intent without the extra shows no prompt.
         */
        public final Intent createIntent(Context context, boolean requestRateDialog) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(EXTRA_REQUEST_RATE_DIALOG, requestRateDialog);
            return intent;
        }
    }
}
