/*
 * ButterKnife binding that fills the activity's toolbar, title and Continue button from the
 * inflated layout and clears them again on unbind. findRequiredViewAsType throws when an id is
 * missing or the view has another type, naming the field.
 */
package ru.belviza.pyramid.ui.workout.complete;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.pyramid.burpee.R;

public final class WorkoutCompleteActivity_ViewBinding implements Unbinder {
    private WorkoutCompleteActivity target;

    public WorkoutCompleteActivity_ViewBinding(WorkoutCompleteActivity activity, View source) {
        this.target = activity;
        activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
        activity.buttonContinue = Utils.findRequiredViewAsType(source, R.id.buttonContinue, "field 'buttonContinue'", Button.class);
    }

    @Override
    public void unbind() {
        WorkoutCompleteActivity activity = this.target;
        // A second unbind finds target already null and throws, so unbinding must happen exactly
        // once.
        if (activity != null) {
            this.target = null;
            activity.toolbar = null;
            activity.textViewTitle = null;
            activity.buttonContinue = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
