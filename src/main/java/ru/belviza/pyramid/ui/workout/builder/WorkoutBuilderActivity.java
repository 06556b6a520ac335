/*
 * Runs the workout builder screen: after the layout is set and the views are bound, it wires the
 * click listeners and two showcase overlays, then asks WorkoutPresenter to start the workout.
 * Records arrive through showWorkoutUpdate, which stores the current record and hands it to
 * BuilderPresenter. BuilderPresenter draws the summary through showWorkout(BuilderData) and asks
 * for dialogs, screens and saves. Mode, config and target choices go back to BuilderPresenter
 * together with the stored record, and the save callbacks forward to WorkoutPresenter. A
 * ViewFlipper and one fragment container per screen switch between a chart and a target editor,
 * and the current Screen decides what Back does.
 */
package ru.belviza.pyramid.ui.workout.builder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import at.grabner.circleprogress.CircleProgressView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.github.florent37.tutoshowcase.TutoShowcase;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import ru.belviza.pyramid.dialog.Dialogs;
import ru.belviza.pyramid.mvp.BaseFragment;
import ru.belviza.pyramid.mvp.BaseThemedActivity;
import ru.belviza.pyramid.data.model.Repetitions;
import ru.belviza.pyramid.data.model.WorkoutRecord;
import ru.belviza.pyramid.data.type.Difficulty;
import ru.belviza.pyramid.data.type.Mode;
import ru.belviza.pyramid.ui.config.CustomConfigActivity;
import ru.belviza.pyramid.ui.dialog.config.ConfigDialogFragment;
import ru.belviza.pyramid.ui.dialog.config.ConfigSelectionListener;
import ru.belviza.pyramid.ui.dialog.mode.ModeDialogFragment;
import ru.belviza.pyramid.ui.dialog.mode.ModeDialogListener;
import ru.belviza.pyramid.ui.main.workout.WorkoutPresenter;
import ru.belviza.pyramid.ui.main.workout.WorkoutView;
import ru.belviza.pyramid.ui.workout.WorkoutActivity;
import ru.belviza.pyramid.ui.workout.info.chart.ChartFragment;
import ru.belviza.pyramid.ui.workout.states.target.TargetListener;
import ru.belviza.pyramid.ui.workout.states.target.WorkoutTargetFragment;
import ru.pyramid.burpee.R;

/**
 * Builder screen for one workout. It shows mode, config and total. It forwards every user choice,
 * along with the latest stored record, to BuilderPresenter or WorkoutPresenter and redraws
 * when they call back.
 */
public final class WorkoutBuilderActivity extends BaseThemedActivity
        implements BuilderView,
        WorkoutView,
        ConfigSelectionListener,
        ModeDialogListener,
        TargetListener {

    /**
     * The fields from toolbar to buttonPlus are filled by ButterKnife.bind in onCreate through
     * WorkoutBuilderActivity_ViewBinding and set back to null by its unbind, so they hold null
     * outside that window.
     */
    public Toolbar toolbar;

    public ViewFlipper viewFlipper;

    public View viewMode;
    public ImageView imageViewMode;
    public TextView textViewMode;

    public View viewConfig;
    public ImageView imageViewConfig;
    public TextView textViewConfig;

    public View viewProgress;

    public View viewSum;
    public ImageView imageViewRecord;
    public AppCompatTextView textViewSum;
    public CircleProgressView progressSum;

    public Button buttonStart;
    public FloatingActionButton buttonMinus;
    public FloatingActionButton buttonPlus;

    /**
     * Receives every user choice together with the stored workout and answers through this
     * activity's view methods; it is attached in initViews and detached in releaseResources.
     */
    public BuilderPresenter presenter;

    /**
     * Attached and detached alongside presenter; every save callback in this class ends in its
     * saveWorkout.
     */
    public WorkoutPresenter creatorPresenter;

    /**
     * Both are built in setupShowcases: showCase1 highlights the mode and config rows, and
     * showCase2 highlights the progress circle.
     */
    private TutoShowcase showCase1,
            showCase2;

    /**
     * Holds the record last passed to showWorkoutUpdate and is null until then; the choice
     * handlers forward it as it is, so a null here reaches BuilderPresenter unchanged.
     */
    private WorkoutRecord workout;
    /**
     * Written only by showScreen and read by onBackPressed; it starts as MAIN before any screen
     * has been shown.
     */
    private Screen state = Screen.MAIN;
    /**
     * Set by showScreen to the new fragment when that fragment implements BuilderListener, and to
     * null otherwise; other code reads it through the static getCurrentFragment.
     */
    private BuilderListener currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_builder);

        // Binding must follow setContentView so the ids can be found, and it must come before
        // setupToolbar and setupShowcases, which dereference the bound views.
        ButterKnife.bind(this);

        setupToolbar();
        setupShowcases();

        // Runs last, because its callbacks can reach showShowcaseOnce or showShowcase, which need
        // showCase1 to exist.
        creatorPresenter.startWorkout();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one used in openCustomConfig. On cancel the stored workout is left
        // unsaved.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Saves the record held in the workout field, not anything carried in data, and passes
            // the same true flag as the mode and config saves.
            creatorPresenter.saveWorkout(workout, true);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not finish here; the presenter decides from the current screen, and finishing
        // happens through closeScreen.
        presenter.handleState(workout, state);
    }

    /**
     * Hooks both presenters to this view; releaseResources detaches them in the same order.
     */
    @Override
    public void initViews() {
        presenter.attachView(this);
        creatorPresenter.attachView(this);
    }

    @Override
    public void showWorkout(BuilderData data) {
        imageViewMode.setImageDrawable(data.getModeIcon());
        textViewMode.setText(data.getModeName());

        imageViewConfig.setImageDrawable(data.getConfigIcon());
        textViewConfig.setText(data.getConfigName());

        // When a record is possible, the record icon is tinted gold; otherwise its tint is
        // cleared, so a gold tint from an earlier call does not linger.
        boolean recordAvailable = data.getCanRecord();
        int colorId = R.color.gold;
        if (recordAvailable) {
            int color = androidx.core.content.ContextCompat.getColor(this, colorId);
            imageViewRecord.setColorFilter(color);

        } else {
            imageViewRecord.clearColorFilter();

        }

        textViewSum.setText(String.valueOf(data.getSumTotal()));

        // The maximum is set before the animated value so that the new value is drawn against the
        // new scale.
        progressSum.setMaxValue(data.getProgressMax());
        progressSum.setValueAnimated(data.getProgress());

        // The bar follows the same rule as the record icon: gold when a record is possible, and
        // the accent colour otherwise.
        colorId = data.getCanRecord() ? R.color.gold : R.color.accent;
        progressSum.setBarColor(androidx.core.content.ContextCompat.getColor(this, colorId));
    }

    @Override
    public void openCustomConfig() {
        startActivityForResult(CustomConfigActivity.companion.createIntent(this), 1);
    }

    /**
     * The config and mode saves pass true as the second argument, while the target save in
     * saveWorkoutTarget passes false.
     */
    @Override
    public void saveWorkoutConfig(WorkoutRecord workout) {
        creatorPresenter.saveWorkout(workout, true);
    }

    /**
     * Unlike showWorkoutUpdate, this does not replace the stored workout, so later choices still
     * use the previous record.
     */
    @Override
    public void showWorkout(WorkoutRecord workout) {
        presenter.reloadWorkout(workout);
    }

    /**
     * The record must be stored first, because the choice handlers and onActivityResult read this
     * field.
     */
    @Override
    public void showWorkoutUpdate(WorkoutRecord workout) {
        this.workout = workout;
        presenter.loadWorkout(workout);
    }

    @Override
    public void saveWorkoutMode(WorkoutRecord workout) {
        creatorPresenter.saveWorkout(workout, true);
    }

    @Override
    public void saveWorkoutTarget(WorkoutRecord workout) {
        creatorPresenter.saveWorkout(workout, false);
    }

    @Override
    public void openWorkout(int workoutNum) {
        startActivity(WorkoutActivity.Companion.createIntent(this, workoutNum));
    }

    @Override
    public void closeScreen() {
        supportFinishAfterTransition();
    }

    /**
     * The key string lets TutoShowcase skip the overlay once it has been shown under that key;
     * showShowcase shows it every time.
     */
    @Override
    public void showShowcaseOnce() {
        showCase1.showOnce("showcase_builder");
    }

    @Override
    public void showShowcase() {
        showCase1.show();
    }

    @Override
    public void showSecondShowcase() {
        showCase2.show();
    }

    /**
     * Each of the three choice callbacks pairs the picked value with the stored workout and leaves
     * the update itself to BuilderPresenter.
     */
    @Override
    public void onConfigSelected(Difficulty type) {
        presenter.setConfigType(workout, type);
    }

    @Override
    public void onModeChosen(Mode type) {
        presenter.setModeType(workout, type);
    }

    @Override
    public void onTargetConfirmed(Repetitions target) {
        presenter.setWorkoutTarget(workout, target);
    }

    /**
     * Both take the workout number.
     */
    @Override
    public void showChart(int workoutNum) {
        showScreen(workoutNum, Screen.MAIN);
    }

    @Override
    public void showTargetEditor(int workoutNum) {
        showScreen(workoutNum, Screen.EDIT);
    }

    @Override
    public void showConfigDialog(Difficulty type) {
        ConfigDialogFragment.companion.newInstance(type).show(getSupportFragmentManager(), "ConfigDialogFragment");
    }

    @Override
    public void showModeDialog(Mode type) {
        ModeDialogFragment.Companion.newInstance(type).show(getSupportFragmentManager(), "ModeDialogFragment");
    }

    @Override
    public void showCustomConfigDialog(Function0<Unit> onConfirm) {
        Dialogs.instance.createCustomConfigDialog(this, onConfirm).show();
    }

    /**
     * Counterpart of initViews.
     */
    @Override
    public void releaseResources() {
        presenter.detachView();
        creatorPresenter.detachView();
    }

    public final BuilderPresenter getPresenter() {
        return presenter;
    }

    public final void setViewConfig(View viewConfig) {
        this.viewConfig = viewConfig;
    }

    public final void setViewMode(View viewMode) {
        this.viewMode = viewMode;
    }

    public final void setViewProgress(View viewProgress) {
        this.viewProgress = viewProgress;
    }

    public final void setViewSum(View viewSum) {
        this.viewSum = viewSum;
    }

    /**
     * Each call builds two new overlays and replaces the previous ones; both close through the
     * actionOk view inside their layout and report to a listener that holds this activity.
     */
    private void setupShowcases() {
        TutoShowcase first = TutoShowcase.from(this);
        first.setContentView(R.layout.view_showcase_builder_1);
        first.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.showcase_color_alpha));
        first.withDismissView(R.id.actionOk);
        first.setListener(new FirstShowcaseListener(this));
        // The first overlay highlights two targets, viewMode and viewConfig, so both must already
        // be bound when this runs.
        first.on(viewMode).addRoundRect(1.15f);
        first.on(viewConfig).addRoundRect(1.15f);
        showCase1 = first;

        TutoShowcase second = TutoShowcase.from(this);
        second.setContentView(R.layout.view_showcase_builder_2);
        second.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.showcase_color_alpha));
        second.withDismissView(R.id.actionOk);
        second.setListener(new SecondShowcaseListener(this));
        second.on(viewProgress).addCircle(1.15f);
        showCase2 = second;
    }

    /**
     * Besides the toolbar, this attaches the click listeners for the mode, config and sum rows and
     * for the three buttons, each listener built with this activity.
     */
    private void setupToolbar() {
        toolbar.setNavigationIcon(R.drawable.ic_close);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        toolbar.inflateMenu(R.menu.menu_workout_builder);
        toolbar.setOnMenuItemClickListener(new HelpMenuListener(this));

        viewMode.setOnClickListener(new ModeClickListener(this));

        viewConfig.setOnClickListener(new ConfigClickListener(this));

        viewSum.setOnClickListener(new SumClickListener(this));

        buttonStart.setOnClickListener(new StartClickListener(this));
        buttonMinus.setOnClickListener(new MinusClickListener(this));
        buttonPlus.setOnClickListener(new PlusClickListener(this));
    }

    /**
     * Switches between chart and target editing. It first hides the other screen's fragment, then
     * shows the new one. Only after that does it update currentFragment, state and the flipper.
     * For example, showTargetEditor(5) leaves state EDIT and the flipper on child 1.
     */
    private void showScreen(int workoutNum, Screen newScreen) {
        String newTag;
        int containerId;
        BaseFragment newFragment;

        switch (newScreen) {
            case MAIN:
                newTag = "ChartFragment";
                containerId = R.id.containerChart;
                newFragment = ChartFragment.Factory.newInstance(workoutNum);
                //hide another fragment
                hideScreen(Screen.EDIT);
                break;

            case EDIT:
                newTag = "WorkoutTargetFragment";
                containerId = R.id.containerTarget;
                newFragment = WorkoutTargetFragment.factory.newInstance(workoutNum);
                //hide another fragment
                hideScreen(Screen.MAIN);
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.replace(containerId, newFragment, newTag);
        // commitAllowingStateLoss lets the replace go through even after the activity state has
        // been saved, at the cost that the change may be lost on restore.
        transaction.commitAllowingStateLoss();

        // The new fragment object is kept directly, so currentFragment points at it even before
        // the transaction has run.
        currentFragment = newFragment instanceof BuilderListener ? (BuilderListener) newFragment : null;

        state = newScreen;
        // The flipper child comes from the Screen index, so MAIN shows child 0 and EDIT shows
        // child 1.
        viewFlipper.setDisplayedChild(newScreen.getIndex());
    }

    /**
     * Maps the screen to the tag that showScreen used when adding its fragment and hides that
     * fragment; if no fragment has been added under that tag yet, as on the first switch, nothing
     * happens.
     */
    private void hideScreen(Screen oldScreen) {
        String oldTag;
        switch (oldScreen) {
            case MAIN:
                oldTag = "ChartFragment";
                break;

            case EDIT:
                oldTag = "WorkoutTargetFragment";
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }

        androidx.fragment.app.FragmentManager fManager = getSupportFragmentManager();
        androidx.fragment.app.Fragment fragment = fManager.findFragmentByTag(oldTag);
        if (fragment != null) {
            FragmentTransaction transaction = fManager.beginTransaction();
            transaction.hide(fragment);
            transaction.commit();
        }
    }

    /**
     * showScreen uses each index as a ViewFlipper child position.
     */
    public enum Screen {
        MAIN(0),
        EDIT(1);
        private final int index;

        Screen(int index) {
            this.index = index;
        }

        public final int getIndex() {
            return index;
        }
    }

    /**
     * Holds createIntent, which opens this activity with no extras.
     */
    public static final class Companion {
        private Companion() {}

        public final Intent createIntent(Context context) {
            return new Intent(context, WorkoutBuilderActivity.class);
        }

        /**
         * Delegates to the private constructor; the marker argument only serves the static
         * companion field below.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * These static accessors give code outside the instance access to the private currentFragment
     * and workout, and startShowcases reruns setupShowcases.
     */
    public static final BuilderListener getCurrentFragment(WorkoutBuilderActivity activity) {
        return activity.currentFragment;
    }

    public static final WorkoutRecord getWorkout(WorkoutBuilderActivity activity) {
        WorkoutRecord workoutRecord = activity.workout;

        return workoutRecord;
    }

    /**
     * Rebuilds both overlays without showing them.
     */
    public static final void startShowcases(WorkoutBuilderActivity activity) {
        activity.setupShowcases();
    }

    /**
     * The single instance through which createIntent is called.
     */
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
}
