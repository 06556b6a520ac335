/*
 * Fragment that shows one stored workout's figures. onCreate reads the workout number from the
 * arguments, onViewCreated asks the presenter to load it, and the presenter calls the show
 * methods, which write into the bound view fields. The presenter is set from outside, attached in
 * injectDependencies and detached in releaseDependencies.
 */
package ru.belviza.pyramid.ui.workout.info;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.belviza.pyramid.mvp.BaseFragment;
import ru.belviza.pyramid.utils.TimeFormatter;
import ru.pyramid.burpee.R;

/**
 * Info panel of one workout, put in containerInfo by the detail and complete screens. The workout
 * number comes from the argument "ARG_WORKOUT_NUM" set by FACTORY.newInstance.
 */
public final class WorkoutInfoFragment extends BaseFragment implements WorkoutInfoView {

    public static final Factory FACTORY = new Factory();

    private static final String ARG_WORKOUT_NUM = "ARG_WORKOUT_NUM";

    public WorkoutInfoPresenter presenter;
    public ImageView imageViewMode;
    public TextView textViewMode;
    public TextView textViewConfig;
    public TextView textViewStatus;
    public TextView textViewReps;
    public TextView textViewDone;
    public TextView textViewTime;
    public ImageView imageViewHasRecord;

    /**
     * -1 marks that no number was supplied. It remains when the arguments are missing or lack the
     * key, and is then passed to loadInfo unchanged.
     */
    private int workoutNum = -1;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_workout_info;
    }

    @Override
    public void injectDependencies() {
        presenter.attachView(this);
    }

    @Override
    public void releaseDependencies() {
        presenter.detachView();
    }

    @Override
    public void releaseViews() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            workoutNum = getArguments().getInt(ARG_WORKOUT_NUM, -1);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Loading starts only once the view exists, because the show callbacks write straight into
        // the view fields.
        presenter.loadInfo(workoutNum);
    }

    @Override
    public void showMode(Drawable icon, String name) {
        imageViewMode.setImageDrawable(icon);
        textViewMode.setText(name);
    }

    @Override
    public void showConfig(String name) {
        textViewConfig.setText(name);
    }

    @Override
    public void showStatus(String status) {
        textViewStatus.setText(status);
    }

    @Override
    public void showReps(int reps) {
        // getQuantityString picks the plural form from reps and also formats reps into the text;
        // for example, 1 selects the singular form.
        textViewReps.setText(getResources().getQuantityString(R.plurals.info_reps, reps, reps));
    }

    @Override
    public void showSets(int done, int planned) {
        // Both counts fill the info_sets format in order; for example, 3 done of 5 planned.
        textViewDone.setText(getString(R.string.info_sets, done, planned));
    }

    @Override
    public void showDuration(long seconds) {
        textViewTime.setText(TimeFormatter.INSTANCE.formatDuration(getResources(), seconds));
    }

    @Override
    public void showRecord(boolean isRecord) {
        // GONE rather than INVISIBLE, so no space is kept for the record mark when it is hidden.
        imageViewHasRecord.setVisibility(isRecord ? View.VISIBLE : View.GONE);
    }

    /**
     * Only the factory sets the arguments in the shown code, and its private constructor leaves
     * FACTORY as the single instance.
     */
    public static final class Factory {
        private Factory() {
        }

        public final WorkoutInfoFragment newInstance(int workoutNum) {
            WorkoutInfoFragment fragment = new WorkoutInfoFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_WORKOUT_NUM, workoutNum);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
