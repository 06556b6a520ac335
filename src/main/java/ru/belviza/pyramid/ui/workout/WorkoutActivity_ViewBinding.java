/*
 * Binds and clears the view fields of a WorkoutActivity. The constructor looks up each id under
 * the given root view and assigns the matching field, checking the type where a concrete class is
 * needed. unbind drops the activity reference and nulls the same fields, after which the activity
 * must not use them.
 */
package ru.belviza.pyramid.ui.workout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.prnd.StepProgressBar;

import ru.pyramid.burpee.R;

public final class WorkoutActivity_ViewBinding implements Unbinder {
	private WorkoutActivity target;

	public WorkoutActivity_ViewBinding(WorkoutActivity target, View view) {
		this.target = target;
		// findRequiredView and findRequiredViewAsType throw when an id is missing or has the wrong
		// type, naming the field in the message, so a layout lacking any of these views fails at
		// binding time.
		target.rootView = Utils.findRequiredViewAsType(view, R.id.rootView, "field 'rootView'", ViewGroup.class);
		target.viewStats = Utils.findRequiredView(view, R.id.viewWorkoutStats, "field 'viewStats'");
		target.viewProgress = Utils.findRequiredView(view, R.id.viewWorkoutProgress, "field 'viewProgress'");
		target.buttonPause = Utils.findRequiredViewAsType(view, R.id.buttonPause, "field 'buttonPause'", ImageButton.class);
		target.textViewSum = Utils.findRequiredViewAsType(view, R.id.textViewSum, "field 'textViewSum'", AppCompatTextView.class);
		target.textViewTime = Utils.findRequiredViewAsType(view, R.id.textViewTime, "field 'textViewTime'", AppCompatTextView.class);
		target.textViewTitle = Utils.findRequiredViewAsType(view, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
		target.progressBar = Utils.findRequiredViewAsType(view, R.id.stepProgressBar, "field 'progressBar'", StepProgressBar.class);
	}

	@Override
	public void unbind() {
		WorkoutActivity target = this.target;
		// A second unbind throws, because the first one already cleared target.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		target.rootView = null;
		target.viewStats = null;
		target.viewProgress = null;
		target.buttonPause = null;
		target.textViewSum = null;
		target.textViewTime = null;
		target.textViewTitle = null;
		target.progressBar = null;
	}
}
