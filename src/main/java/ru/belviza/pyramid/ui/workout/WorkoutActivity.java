/*
 * Hosts a workout session. It reads the workout number from its intent, hands it to the
 * WorkoutPresenter, and later receives a WorkoutController through setManager, registering itself
 * as that controller's listener. Controller events either swap the fragment in the workout
 * container and refresh the title, progress step and sound through updateStateUi, or are passed
 * back to the presenter together with the controller. The presenter in turn drives this class
 * through WorkoutView calls for dialogs, timer text, the stats animation, interstitial and
 * rewarded ads, and navigation, while the rewarded ad follows the activity's resume, pause and
 * destroy.
 */
package ru.belviza.pyramid.ui.workout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import kr.co.prnd.StepProgressBar;

import ru.belviza.pyramid.dialog.Dialogs;
import ru.belviza.pyramid.mvp.BaseThemedActivity;
import ru.belviza.pyramid.ui.workout.complete.WorkoutCompleteActivity;
import ru.belviza.pyramid.ui.workout.session.WorkoutController;
import ru.belviza.pyramid.ui.workout.states.reps.WorkoutRepsFragment;
import ru.belviza.pyramid.ui.workout.states.rest.WorkoutRestFragment;
import ru.belviza.pyramid.ui.workout.states.secs.WorkoutSecsFragment;
import ru.pyramid.burpee.R;

public final class WorkoutActivity extends BaseThemedActivity implements WorkoutView, WorkoutController.Listener, WorkoutControls {

	public static final Companion Companion = new Companion();

	/**
	 * All state fragments go into this one container, so each replace removes the previous state's
	 * fragment.
	 */
	private static int containerId = R.id.containerWorkout;

	public ViewGroup rootView;

	public View viewStats;

	public View viewProgress;

	public ImageButton buttonPause;

	public AppCompatTextView textViewSum;

	public AppCompatTextView textViewTime;

	public TextView textViewTitle;

	public StepProgressBar progressBar;

	public WorkoutPresenter presenter;

	/**
	 * Null until setManager runs; updateStateUi and showTimer dereference it, and several
	 * callbacks hand it to the presenter.
	 */
	private WorkoutController manager;

	private final WorkoutAdListener adListener = new WorkoutAdListener(this);

	private final RewardedVideoCloseListener rewardCallback = new RewardedVideoCloseListener(this);

	private InterstitialAd interstitialAd;

	private RewardedVideoAd rewardedAd;

	/**
	 * Static accessor for the private controller field, returning whatever controller the given
	 * activity currently holds.
	 */
	public static final WorkoutController getManager(WorkoutActivity activity) {
		return activity.manager;
	}

	private void replaceFragment(Fragment fragment, String tag) {
		// commit is asynchronous, so the new fragment attaches after this method returns;
		// countdown and recovery share the tag WorkoutRestFragment.
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		transaction.replace(containerId, fragment, tag);
		transaction.commit();
	}

	private void updateStateUi() {
		// Only the first matching state applies; warmup touches just the title and sound, leaving
		// the progress bar's step as it was, and if no state matches nothing changes.
		if (manager.isWarmup()) {
			textViewTitle.setText(getString(R.string.workout_title_ready));
			presenter.resetSound();
		} else if (manager.isCooldown()) {
			textViewTitle.setText(getString(R.string.workout_title_rest));
			progressBar.setStep(manager.getIndex());
			// Finished steps are gold during cooldown and in the accent color during working and
			// timed sets.
			progressBar.setStepDoneColor(ContextCompat.getColor(this, R.color.gold));
			presenter.playRepsSound();
		} else if (manager.isWorking()) {
			textViewTitle.setText(getString(R.string.workout_title_reps, manager.getDisplayIndex()));
			progressBar.setStep(manager.getDisplayIndex());
			progressBar.setStepDoneColor(ContextCompat.getColor(this, R.color.accent));
			presenter.playRestSound();
		} else if (manager.isRest()) {
			// WorkoutController.isRest is state 4, the timed (secs) set.
			textViewTitle.setText(getString(R.string.workout_title_secs, manager.getIndex()));
			// The title uses getIndex while the step uses getDisplayIndex, as in the working
			// branch.
			progressBar.setStep(manager.getDisplayIndex());
			progressBar.setStepDoneColor(ContextCompat.getColor(this, R.color.accent));
			presenter.replayRestSound();
		}
	}

	private void resetStats() {
		// Start values shown until the first total and timer updates arrive.
		textViewSum.setText(String.valueOf(0));
		textViewTime.setText("00:00");
		// The views are invisible rather than gone, so they keep their layout space until
		// showStats slides them in.
		viewStats.setVisibility(View.INVISIBLE);
		viewProgress.setVisibility(View.INVISIBLE);
		// Pause taps go to WorkoutClickListener, which is bound to this activity.
		buttonPause.setOnClickListener(new WorkoutClickListener(this));
	}

	@Override
	public void showStopDialog() {
		Dialogs.instance.createWorkoutStopDialog(this, new WorkoutFinishAction(this)).show();
	}

	@Override
	public void createRewardedAd() {
		// Takes the Mobile Ads rewarded-video instance and routes its events to rewardCallback;
		// loadRewardedAd, onResume, onPause and onDestroy act on the ad only after this has run.
		RewardedVideoAd ad = MobileAds.getRewardedVideoAdInstance(this);
		ad.setRewardedVideoAdListener(rewardCallback);
		rewardedAd = ad;
	}

	@Override
	public void showRewardedAd() {
		// Show the rewarded ad if it is ready, otherwise let the presenter go on
		if (rewardedAd != null && rewardedAd.isLoaded()) {
			if (rewardedAd != null) {
				rewardedAd.show();
			}

		} else {
			// Without a loaded ad the presenter is told at once, with the current controller, so
			// the flow does not wait on an ad.
			presenter.onRewardedVideoUnavailable(manager);
		}
	}

	@Override
	public void showTimeOverDialog() {
		// The dialog offers two outcomes, each a separate action bound to this activity.
		Dialogs.instance.createTimeOverDialog(this, new WorkoutRetryAction(this), new WorkoutResumeAction(this)).show();
	}

	@Override
	public void closeScreen() {
		// Finishes the activity, letting any shared-element exit transition play first.
		supportFinishAfterTransition();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_workout);
		// Keeps the screen on for as long as this window is visible.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Views must be bound before resetStats below touches them.
		ButterKnife.bind(this);
		// -1 means the intent carried no workout number, as when it was not built by
		// Companion.createIntent.
		int activeWorkout = getIntent().getIntExtra("EXTRA_WORKOUT_NUM", -1);
		presenter.onWorkoutLoaded(activeWorkout);
		resetStats();
	}

	@Override
	public void onTotalUpdated(int total) {
		textViewSum.setText(String.valueOf(total));
	}

	@Override
	public void onCountdownStarted(int reps, int time) {
		// The countdown uses the rest fragment with its third argument true, while recovery builds
		// the same fragment through createDefault.
		replaceFragment(WorkoutRestFragment.FACTORY.newInstance(reps, time, true), "WorkoutRestFragment");
		updateStateUi();
	}

	@Override
	public void setManager(WorkoutController manager) {
		this.manager = manager;
		// From here on, the controller's events reach the on* methods of this class.
		manager.setListener(this);
	}

	@Override
	public void onApproachStarted(int reps, int time) {
		replaceFragment(WorkoutRepsFragment.factory.newInstance(reps, time), "WorkoutRepsFragment");
		updateStateUi();
	}

	@Override
	public void loadRewardedAd(String id) {
		// Does nothing unless createRewardedAd has created the ad first.
		RewardedVideoAd ad = this.rewardedAd;
		if (ad != null) {
			ad.loadAd(id, new AdRequest.Builder().build());
		}
	}

	@Override
	public void onCountdownFinished() {
		presenter.onStart(manager);
	}

	@Override
	public void onRecoveryStarted(int reps, int time) {
		// createDefault builds the rest fragment with isReady false.
		replaceFragment(WorkoutRestFragment.FACTORY.createDefault(reps, time), "WorkoutRestFragment");
		updateStateUi();
	}

	@Override
	public void showTimer(long seconds, String timeFormatted) {
		// The controller's clock is synced before the text is shown, so the controller must
		// already be set.
		manager.syncTime(seconds);
		textViewTime.setText(timeFormatted);
	}

	@Override
	protected void onResume() {
		super.onResume();
		RewardedVideoAd ad = this.rewardedAd;
		if (ad != null) {
			ad.resume(this);
		}
	}

	@Override
	public void loadInterstitialAd(String id) {
		// Each call builds a new ad and replaces interstitialAd; the listener is attached right
		// after loadAd is issued.
		InterstitialAd ad = new InterstitialAd(this);
		ad.setAdUnitId(id);
		ad.loadAd(new AdRequest.Builder().build());
		ad.setAdListener(adListener);
		interstitialAd = ad;
	}

	@Override
	public void onSequenceFinished() {
		presenter.onFinish(manager);
	}

	@Override
	public void onExerciseStarted(int seconds) {
		replaceFragment(WorkoutSecsFragment.companion.newInstance(seconds), "WorkoutTimeFragment");
		updateStateUi();
	}

	@Override
	public void setProgressMax(int max) {
		progressBar.setMax(max);
	}

	@Override
	public void onReadyCountdownStarted() {
		presenter.playReadyIntervalSound();
	}

	@Override
	public void onRecoveryFinished() {
		presenter.onRecoveryFinished(manager);
	}

	@Override
	protected void onPause() {
		// The ad is paused before super.onPause and destroyed before super.onDestroy, while
		// onResume resumes it after super.
		RewardedVideoAd ad = this.rewardedAd;
		if (ad != null) {
			ad.pause(this);
		}
		super.onPause();
	}

	@Override
	public void openCompleteScreen(int workoutNum) {
		startActivity(WorkoutCompleteActivity.COMPANION.createIntent(this, workoutNum));
	}

	@Override
	public void onApproachDone() {
		presenter.onApproachDone(manager);
	}

	@Override
	public void onApproachTimeOver() {
		presenter.onTimeOver(manager);
	}

	@Override
	public void onApproachEnding() {
		presenter.playIntervalDoneSound();
	}

	@Override
	public void onExerciseFinished() {
		presenter.onExerciseFinished(manager);
	}

	@Override
	public void initViews() {
		presenter.attachView(this);
	}

	@Override
	public void onBackPressed() {
		// super is not called, so back never finishes the activity by itself; the presenter
		// decides what happens.
		presenter.onBackRequested();
	}

	@Override
	public void releaseResources() {
		presenter.detachView();
	}

	@Override
	protected void onDestroy() {
		RewardedVideoAd ad = this.rewardedAd;
		if (ad != null) {
			ad.destroy(this);
		}
		super.onDestroy();
	}

	@Override
	public void showInterstitialAd() {
		// Show the interstitial if it is ready, otherwise let the presenter go on
		InterstitialAd ad = this.interstitialAd;
		// interstitialAd is used without a null check, so loadInterstitialAd must have run before this.
		if (ad.isLoaded()) {
			ad.show();
		} else {
			presenter.onInterstitialUnavailable();
		}
	}

	@Override
	public void showStats() {
		// Slide the stats in from the top and the progress in from the bottom
		TransitionSet transition = new TransitionSet();
		Transition slideTop = new Slide(Gravity.TOP);
		slideTop.addTarget(R.id.viewWorkoutStats);
		transition.addTransition(slideTop);
		Transition slideBottom = new Slide(Gravity.BOTTOM);
		slideBottom.addTarget(R.id.viewWorkoutProgress);
		transition.addTransition(slideBottom);
		transition.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
		transition.setDuration(1000L);
		// beginDelayedTransition must come before the visibility changes: it captures the
		// invisible state and animates the switch to visible over 1000 ms on the next layout pass.
		TransitionManager.beginDelayedTransition(rootView, transition);
		viewStats.setVisibility(View.VISIBLE);
		viewProgress.setVisibility(View.VISIBLE);
	}

	public final WorkoutPresenter getPresenter() {
		return presenter;
	}

	public final void setViewProgress(View viewProgress) {
		this.viewProgress = viewProgress;
	}

	public final void setViewStats(View viewStats) {
		this.viewStats = viewStats;
	}

	public static final class Companion {
		private Companion() {
		}

		public final Intent createIntent(Context context, int workoutNum) {
			Intent intent = new Intent(context, WorkoutActivity.class);
			// This is the key onCreate reads; a missing extra falls back to -1 there.
			intent.putExtra("EXTRA_WORKOUT_NUM", workoutNum);
			return intent;
		}
	}
}
