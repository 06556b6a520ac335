/*
 * Screen that shows and adjusts the repetition target of one workout, acting as the view for
 * WorkoutTargetPresenter and passing increment and decrement requests to it as a BuilderListener.
 * The workout id arrives in the arguments bundle, and onViewCreated asks the presenter to load it.
 * The presenter then hands the record back through showWorkout before driving the value, progress
 * and confirm setters. The presenter and the four view fields are filled from outside, by the
 * members injector and the view binding. Any method that touches them throws
 * UninitializedPropertyAccessException if called before injection or binding, or after unbinding.
 * A click on the progress view confirms the target to the host listener.
 */
package ru.belviza.pyramid.ui.workout.states.target;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import at.grabner.circleprogress.CircleProgressView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import ru.belviza.pyramid.data.model.WorkoutRecord;
import ru.belviza.pyramid.mvp.BaseFragment;
import ru.belviza.pyramid.mvp.BasePresenter;
import ru.belviza.pyramid.ui.workout.builder.BuilderListener;
import ru.pyramid.burpee.R;

public final class WorkoutTargetFragment extends BaseFragment implements WorkoutTargetView, BuilderListener {

	public static final Factory factory = new Factory(null);

	/**
	 * Static accessors let TargetClickListener reach the private listener and workout fields; the
	 * listener returned here may be null.
	 */
	public static final TargetListener getListener(WorkoutTargetFragment fragment) {
		return fragment.listener;
	}

	/**
	 * Throws UninitializedPropertyAccessException until showWorkout has stored a record.
	 */
	public static final WorkoutRecord getWorkout(WorkoutTargetFragment fragment) {
		WorkoutRecord workoutRecord = fragment.workout;
		if (workoutRecord == null) {
			Intrinsics.throwUninitializedPropertyAccessException("workout");
			throw null;
		}
		return workoutRecord;
	}

	public WorkoutTargetPresenter presenter;
	public CircleProgressView progressView;
	public AppCompatTextView textViewValue;
	public AppCompatTextView textViewValue2;
	public TextView textViewConfirm;
	private HashMap viewCache;
	/**
	 * Host context cast in onAttach, or null when the host does not implement TargetListener.
	 */
	private TargetListener listener;
	/**
	 * Id handed to the presenter's loadWorkout; it stays -1 only when the fragment has no
	 * arguments bundle.
	 */
	private int workoutId = -1;
	/**
	 * Set by showWorkout; increment, decrement and confirm all act on this same instance, which
	 * the presenter edits in place.
	 */
	private WorkoutRecord workout;

	@Override
	public int getLayoutResId() {
		return R.layout.view_workout_target;
	}

	@Override
	public void setLoading(boolean loading) {
	}

	@Override
	public void setPrimaryValue(int value) {
		AppCompatTextView appCompatTextView = this.textViewValue;
		if (appCompatTextView != null) {
			appCompatTextView.setText(String.valueOf(value));
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("textViewValue");
			throw null;
		}
	}

	@Override
	public void setSecondaryValue(int value) {
		AppCompatTextView appCompatTextView = this.textViewValue2;
		if (appCompatTextView != null) {
			appCompatTextView.setText(String.valueOf(value));
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("textViewValue2");
			throw null;
		}
	}

	@Override
	public void setProgressValue(int value) {
		CircleProgressView circleProgressView = this.progressView;
		if (circleProgressView != null) {
			circleProgressView.setValue(value);
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("progressView");
			throw null;
		}
	}

	/**
	 * value is the current target count and maxValue the bar maximum; a new click listener is installed on
	 * each call, holding these values.
	 */
	@Override
	public void showProgress(int value, int maxValue) {
		CircleProgressView circleProgressView = this.progressView;
		if (circleProgressView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("progressView");
			throw null;
		}
		int startColor = ContextCompat.getColor(requireContext(), R.color.gold);
		int endColor = ContextCompat.getColor(requireContext(), R.color.accent);
		int lastColor = ContextCompat.getColor(requireContext(), R.color.accent);
		circleProgressView.setBarColor(startColor, endColor, lastColor);
		circleProgressView.setEnabled(true);
		circleProgressView.setMaxValue((float) maxValue);
		circleProgressView.setValueAnimated((float) value);
		circleProgressView.setOnClickListener(new TargetClickListener(this, maxValue, value));
	}

	@Override
	public void showWorkout(WorkoutRecord workout) {
		Intrinsics.checkParameterIsNotNull(workout, "workout");
		this.workout = workout;
	}

	@Override
	public void setConfirmEnabled(boolean isEnabled) {
		CircleProgressView circleProgressView = this.progressView;
		if (circleProgressView != null) {
			circleProgressView.setEnabled(isEnabled);
			TextView textView = this.textViewConfirm;
			if (textView != null) {
				// Dims the confirm label to 30% opacity when disabled; a disabled progress view
				// also stops delivering clicks, so the target cannot be confirmed.
				textView.setAlpha(isEnabled ? 1.0f : 0.3f);
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("textViewConfirm");
				throw null;
			}
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("progressView");
			throw null;
		}
	}

	@Override
	public void onDecrementRequested() {
		WorkoutTargetPresenter workoutTargetPresenter = this.presenter;
		if (workoutTargetPresenter != null) {
			WorkoutRecord workoutRecord = this.workout;
			if (workoutRecord != null) {
				workoutTargetPresenter.decrementTarget(workoutRecord);
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("workout");
				throw null;
			}
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
			throw null;
		}
	}

	@Override
	public void onIncrementRequested() {
		WorkoutTargetPresenter workoutTargetPresenter = this.presenter;
		if (workoutTargetPresenter != null) {
			WorkoutRecord workoutRecord = this.workout;
			if (workoutRecord != null) {
				workoutTargetPresenter.incrementTarget(workoutRecord);
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("workout");
				throw null;
			}
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
			throw null;
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// With a non-implementing host, listener stays null and confirm clicks are ignored.
		this.listener = (TargetListener) (!(context instanceof TargetListener) ? null : context);
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		Bundle arguments = getArguments();
		if (arguments != null) {
			// Bundle.getInt returns 0 when the key is absent, so only a missing bundle leaves the
			// id at -1.
			this.workoutId = arguments.getInt("ARG_WORKOUT");
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		releaseViews();
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkParameterIsNotNull(view, "view");
		super.onViewCreated(view, bundle);
		WorkoutTargetPresenter workoutTargetPresenter = this.presenter;
		if (workoutTargetPresenter != null) {
			// Loading starts here, after the view exists, because the presenter immediately calls
			// the view setters, which need bound views.
			workoutTargetPresenter.loadWorkout(this.workoutId);
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
			throw null;
		}
	}

	@Override
	public void injectDependencies() {
		// Hands this fragment to the presenter's attachView; the presenter must already have been
		// injected.
		BasePresenter targetPresenter = this.presenter;
		if (targetPresenter != null) {
			targetPresenter.attachView(this);
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
			throw null;
		}
	}

	@Override
	public void releaseDependencies() {
		BasePresenter targetPresenter = this.presenter;
		if (targetPresenter != null) {
			targetPresenter.detachView();
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
			throw null;
		}
	}

	@Override
	public void releaseViews() {
		// Only the cache map is cleared; the bound view fields are not touched here.
		HashMap cacheCopy = this.viewCache;
		if (cacheCopy != null) {
			cacheCopy.clear();
		}
	}

	public static final class Factory {
		private Factory() {
		}

		// Marker parameter of the Kotlin companion constructor.
		public Factory(DefaultConstructorMarker marker) {
			this();
		}

		/**
		 * Stores the id under the same ARG_WORKOUT key that onCreate reads, so the id reaches the
		 * presenter's loadWorkout.
		 */
		public final WorkoutTargetFragment newInstance(int workoutId) {
			WorkoutTargetFragment workoutTargetFragment = new WorkoutTargetFragment();
			Bundle bundle = new Bundle();
			bundle.putInt("ARG_WORKOUT", workoutId);
			workoutTargetFragment.setArguments(bundle);
			return workoutTargetFragment;
		}
	}
}
