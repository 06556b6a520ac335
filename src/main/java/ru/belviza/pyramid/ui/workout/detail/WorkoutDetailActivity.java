/*
 * Shows one saved workout history entry and wires its buttons to two presenters:
 * WorkoutDetailPresenter drives number, date, status, info and chart, while WorkoutPresenter
 * handles the try-again request. onCreate reads the history number from the intent, installs click
 * listeners bound to that number, then asks the detail presenter to load it; the presenter answers
 * through the WorkoutDetailView callbacks below. Back, the toolbar arrow and a finished deletion
 * all end in closeScreen via the presenter. When the workout presenter reports a workout through
 * showWorkoutUpdate, the detail presenter opens that workout and closes this screen.
 */
package ru.belviza.pyramid.ui.workout.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Date;

import ru.belviza.pyramid.dialog.Dialogs;
import ru.belviza.pyramid.mvp.BaseThemedActivity;
import ru.belviza.pyramid.data.model.WorkoutRecord;
import ru.belviza.pyramid.ui.main.workout.WorkoutPresenter;
import ru.belviza.pyramid.ui.main.workout.WorkoutView;
import ru.belviza.pyramid.ui.workout.WorkoutActivity;
import ru.belviza.pyramid.ui.workout.info.WorkoutInfoFragment;
import ru.belviza.pyramid.ui.workout.info.chart.ChartFragment;
import ru.belviza.pyramid.utils.TimeFormatter;
import ru.pyramid.burpee.R;

public final class WorkoutDetailActivity extends BaseThemedActivity implements WorkoutDetailView, WorkoutView {

	/**
	 * Static entry point for building launch intents; the null marker only selects the public
	 * constructor.
	 */
	public static final IntentFactory Companion = new IntentFactory(null);
	public WorkoutDetailPresenter presenter;
	public WorkoutPresenter creatorPresenter;
	public Toolbar toolbar;
	public TextView textViewTitle;
	public TextView textViewNum;
	public TextView textViewDatetime;
	public Button buttonRemove;
	public Button buttonTryAgain;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_workout_detail);
		ButterKnife.bind(this);
		// -1 when the extra is absent; the value is passed on unchanged to the listeners and the
		// presenter.
		int historyNum = getIntent().getIntExtra("EXTRA_HISTORY_NUM", -1);
		// ButterKnife.bind must run first, since it fills the toolbar and button fields the
		// listeners are set on.
		setupListeners(historyNum);
		presenter.load(historyNum);
	}

	private void setupListeners(int historyNum) {
		toolbar.setNavigationIcon(R.drawable.ic_back);
		toolbar.setNavigationOnClickListener(new BackClickListener(this));
		buttonRemove.setOnClickListener(new RemoveClickListener(this, historyNum));
		buttonTryAgain.setOnClickListener(new TryAgainClickListener(this, historyNum));
	}

	@Override
	public void initViews() {
		// The presenters reach this screen through getView, which relies on these attaches.
		presenter.attachView(this);
		creatorPresenter.attachView(this);
	}

	@Override
	public void releaseResources() {
		presenter.detachView();
		creatorPresenter.detachView();
	}

	@Override
	public void closeScreen() {
		// Finishes the activity, running a shared-element exit transition when one is set.
		supportFinishAfterTransition();
	}

	@Override
	public void showDatetime(Date datetime) {
		textViewDatetime.setText(TimeFormatter.INSTANCE.formatDateLabel(getResources(), datetime));
	}

	@Override
	public void showWorkout(WorkoutRecord workout) { }

	@Override
	public void showStopped() {
		textViewTitle.setText(R.string.workout_stopped);
		// Only the stopped state shows Try again; showCompleted hides it.
		buttonTryAgain.setVisibility(View.VISIBLE);
	}

	@Override
	public void showConfirmDialog(final Function0<Unit> onConfirm) {
		Dialogs.instance.createRemoveHistoryDialog(this, onConfirm).show();
	}

	@Override
	public void showCompleted() {
		textViewTitle.setText(R.string.workout_completed);
		buttonTryAgain.setVisibility(View.GONE);
	}

	@Override
	public void openWorkout(int workoutNum) {
		startActivity(WorkoutActivity.Companion.createIntent(this, workoutNum));
	}

	@Override
	public void showWorkoutUpdate(WorkoutRecord workout) {
		presenter.finishWithWorkout(workout);
	}

	@Override
	public void showChart(int workoutNum) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// add, not replace: each call puts one more ChartFragment into the container.
		transaction.add(R.id.containerChart, ChartFragment.Factory.newInstance(workoutNum), "ChartFragment");
		transaction.commit();
	}

	@Override
	public void showInfo(int workoutNum) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.add(R.id.containerInfo, WorkoutInfoFragment.FACTORY.newInstance(workoutNum), "WorkoutInfoFragment");
		transaction.commit();
	}

	@Override
	public void showNum(int num) {
		textViewNum.setText(getString(R.string.num, num));
	}

	@Override
	public void onBackPressed() {
		// Back goes through the presenter instead of super, which ends in closeScreen.
		presenter.close();
	}

	public final WorkoutPresenter getCreatorPresenter() {
		return creatorPresenter;
	}

	public final WorkoutDetailPresenter getPresenter() {
		return presenter;
	}

	public static final class IntentFactory {
		private IntentFactory() { }

		public IntentFactory(DefaultConstructorMarker marker) {
			this();
		}

		public final Intent createIntent(Context context, int historyNum) {
			Intent intent = new Intent(context, WorkoutDetailActivity.class);
			// The key must match the one onCreate reads.
			intent.putExtra("EXTRA_HISTORY_NUM", historyNum);
			return intent;
		}
	}
}
