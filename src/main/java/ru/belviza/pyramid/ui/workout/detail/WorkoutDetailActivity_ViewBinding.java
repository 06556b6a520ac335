/*
 * ButterKnife binding that, on construction, looks up six views in the given root by id and stores
 * them in the activity's public fields; unbind nulls those fields again and drops its reference to
 * the activity.
 */
package ru.belviza.pyramid.ui.workout.detail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.pyramid.burpee.R;

public final class WorkoutDetailActivity_ViewBinding implements Unbinder {
	private WorkoutDetailActivity activity;

	public WorkoutDetailActivity_ViewBinding(WorkoutDetailActivity activity, View view) {
		this.activity = activity;
		// findRequiredViewAsType throws if an id is missing or the view has another type; the
		// quoted field name goes into that message.
		activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		activity.textViewTitle = Utils.findRequiredViewAsType(view, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
		activity.textViewNum = Utils.findRequiredViewAsType(view, R.id.textViewNum, "field 'textViewNum'", TextView.class);
		activity.textViewDatetime = Utils.findRequiredViewAsType(view, R.id.textViewDatetime, "field 'textViewDatetime'", TextView.class);
		activity.buttonRemove = Utils.findRequiredViewAsType(view, R.id.buttonRemove, "field 'buttonRemove'", Button.class);
		activity.buttonTryAgain = Utils.findRequiredViewAsType(view, R.id.buttonTryAgain, "field 'buttonTryAgain'", Button.class);
	}

	@Override
	public void unbind() {
		WorkoutDetailActivity activity = this.activity;
		if (activity != null) {
			this.activity = null;
			activity.toolbar = null;
			activity.textViewTitle = null;
			activity.textViewNum = null;
			activity.textViewDatetime = null;
			activity.buttonRemove = null;
			activity.buttonTryAgain = null;
		} else {
			// A second unbind fails, since the first cleared the activity reference.
			throw new IllegalStateException("Bindings already cleared.");
		}
	}
}
