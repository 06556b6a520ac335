/*
 * Hosts the screen shown after a workout ends and implements the view side of the presenter.
 * onCreate binds the views with ButterKnife, reads the workout number from the launch intent,
 * wires the close icon and the Continue button, then hands the number to the presenter, which sets
 * the title, adds the info and chart fragments and starts loading the interstitial. Presenter
 * results come back through the view methods here, and the exits end in showMainScreen: directly,
 * after a confirm dialog, or once the interstitial closes or turns out not loaded. Fields read
 * behind a null check throw UninitializedPropertyAccessException while still unassigned.
 */
package ru.belviza.pyramid.ui.workout.complete;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.belviza.pyramid.dialog.Dialogs;
import ru.belviza.pyramid.mvp.SignInActivity;
import ru.belviza.pyramid.data.type.Achievement;
import ru.belviza.pyramid.data.type.LeaderboardCategory;
import ru.belviza.pyramid.ui.main.MainActivity;
import ru.belviza.pyramid.ui.workout.info.WorkoutInfoFragment;
import ru.belviza.pyramid.ui.workout.info.chart.ChartFragment;
import ru.pyramid.burpee.R;

public final class WorkoutCompleteActivity extends SignInActivity implements WorkoutCompleteView {

    /**
     * Singleton holder for createIntent; the null argument only satisfies the marker-taking
     * constructor.
     */
    public static final Companion COMPANION = new Companion(null);

    public Toolbar toolbar;

    public TextView textViewTitle;

    public Button buttonContinue;

    /**
     * Interstitial created by loadInterstitial; showInterstitial throws while this is still null.
     */
    private InterstitialAd banner;

    /**
     * Has to be assigned before onCreate reaches its null check, or creation throws; the click and
     * ad listeners reach it through getPresenter.
     */
    public WorkoutCompletePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_complete);
        // Binding must come before setupListeners, which reads toolbar and buttonContinue and
        // throws if they are still null.
        ButterKnife.bind(this);

        // Read with the same key createIntent writes; an intent without the extra yields -1, which
        // goes on unchecked to the listener and presenter.
        int num = getIntent().getIntExtra("EXTRA_WORKOUT_NUM", -1);

        // Listeners are wired before the presenter starts, so the Continue button already carries
        // num.
        setupListeners(num);

        WorkoutCompletePresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.onViewAttached(num);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    /**
     * The default back handling is never called here, so back opens the confirmation dialog
     * instead of finishing the activity.
     */
    @Override
    public void onBackPressed() {
        WorkoutCompletePresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.onConfirmExit();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    /**
     * The close icon is set before its listener; each view field is re-read and checked, so a
     * missing binding throws naming that field.
     */
    private final void setupListeners(int num) {
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            // The close icon goes through onCloseClicked, which asks for confirmation. The
            // Continue button instead records workout num via onContinueClicked.
            toolbar.setNavigationIcon(R.drawable.ic_close);

            toolbar = this.toolbar;
            if (toolbar != null) {
                toolbar.setNavigationOnClickListener(new ToolbarCloseListener(this));

                Button button = this.buttonContinue;
                if (button != null) {
                    button.setOnClickListener(new ContinueClickListener(this, num));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("buttonContinue");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
    }

    @Override
    public void showWorkoutCompleted() {
        TextView textView = this.textViewTitle;
        if (textView != null) {
            textView.setText(R.string.workout_completed);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("textViewTitle");
            throw null;
        }
    }

    @Override
    public void showWorkoutStopped() {
        TextView textView = this.textViewTitle;
        if (textView != null) {
            textView.setText(R.string.workout_stopped);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("textViewTitle");
            throw null;
        }
    }

    @Override
    public void showConfirmDialog(Function0<Unit> onConfirm) {
        // onConfirm becomes the dialog's callback; the presenter passes ShowConfirmAction or
        // ShowExitAction, both ending on the main screen without a rate prompt.
        Intrinsics.checkParameterIsNotNull(onConfirm, "onConfirm");
        Dialogs.instance.createCancelHistoryDialog(this, onConfirm).show();
    }

    @Override
    public void initViews() {
        WorkoutCompletePresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.attachView(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public void releaseResources() {
        WorkoutCompletePresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.detachView();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    /**
     * Accessor for the click and ad listeners; it throws rather than returning null before the
     * presenter is set.
     */
    public final WorkoutCompletePresenter getPresenter() {
        WorkoutCompletePresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public void showAchievement(Achievement achievement) {
        Intrinsics.checkParameterIsNotNull(achievement, "achievement");
        unlockAchievement(achievement);
    }

    @Override
    public void submitScore(LeaderboardCategory leaderboard, int score) {
        Intrinsics.checkParameterIsNotNull(leaderboard, "leaderboard");
        submitLeaderboardScore(leaderboard, score);
    }

    /**
     * Each call adds a new ChartFragment to containerChart under the tag ChartFragment; an
     * existing one is not replaced.
     */
    @Override
    public void showChart(int num) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        ChartFragment fragment = ChartFragment.Factory.newInstance(num);

        transaction.add(R.id.containerChart, fragment, "ChartFragment");
        transaction.commit();
    }

    /**
     * Loading starts right away, and the ad is kept in banner so showInterstitial can show it later.
     * Closing the ad leads to the main screen through onInterstitialClosed.
     */
    @Override
    public void loadInterstitial(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        // Each call builds a fresh ad and overwrites banner, so only the latest ad can be shown.
        InterstitialAd view = new InterstitialAd(this);
        view.setAdUnitId(id);
        view.loadAd(new AdRequest.Builder().build());
        view.setAdListener(new AdCloseListener(this, id));
        banner = view;
    }

    /**
     * Both paths end on the main screen. A loaded ad is shown, and closing it calls onInterstitialClosed.
     * If nothing has loaded yet, the screen is left at once. This throws if loadInterstitial never ran.
     */
    @Override
    public void showInterstitial() {
        InterstitialAd ad = banner;
        if (ad != null) {
            if (ad.isLoaded()) {
                ad = banner;
                if (ad != null) {
                    ad.show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("banner");
                throw null;
            }
            WorkoutCompletePresenter presenter = this.presenter;
            if (presenter != null) {
                presenter.onInterstitialNotLoaded();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("banner");
        throw null;
    }

    /**
     * Like showChart, each call adds another WorkoutInfoFragment into containerInfo without
     * replacing an earlier one.
     */
    @Override
    public void showInfo(int num) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        WorkoutInfoFragment fragment = WorkoutInfoFragment.FACTORY.newInstance(num);

        transaction.add(R.id.containerInfo, fragment, "WorkoutInfoFragment");
        transaction.commit();
    }

    /**
     * The flag goes into the MainActivity intent; AchievementHandler passes true for a new best
     * index, the other callers pass false through ViewDefaults.
     */
    @Override
    public void showMainScreen(boolean requestRateDialog) {
        Intent launchIntent = MainActivity.launcher.createIntent(this, requestRateDialog);

        startActivity(launchIntent);
    }

    /**
     * Always targets the TOTAL leaderboard, unlike submitScore, which takes its category from the
     * caller.
     */
    @Override
    public void submitTotalScore(int score) {
        submitLeaderboardScore(LeaderboardCategory.TOTAL, score);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Counterpart of onCreate: the key written here is the one read there, so renaming either
         * side loses the workout number.
         */
        public final Intent createIntent(Context context, int num) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = new Intent(context, WorkoutCompleteActivity.class);
            intent.putExtra("EXTRA_WORKOUT_NUM", num);
            return intent;
        }
    }
}
