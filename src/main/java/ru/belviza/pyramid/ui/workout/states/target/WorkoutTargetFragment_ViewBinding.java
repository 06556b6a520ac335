/*
 * Butter Knife binding that fills the fragment's four public view fields from the inflated layout
 * and clears them again on unbind.
 */
package ru.belviza.pyramid.ui.workout.states.target;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.pyramid.burpee.R;

public final class WorkoutTargetFragment_ViewBinding implements Unbinder {

    private WorkoutTargetFragment fragment;

    public WorkoutTargetFragment_ViewBinding(WorkoutTargetFragment fragment, View source) {
        this.fragment = fragment;
        // findRequiredViewAsType throws IllegalStateException if an id is missing from the layout
        // or has the wrong view type, so the layout must contain all four.
        fragment.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", CircleProgressView.class);
        fragment.textViewValue = Utils.findRequiredViewAsType(source, R.id.textViewValue, "field 'textViewValue'", AppCompatTextView.class);
        fragment.textViewValue2 = Utils.findRequiredViewAsType(source, R.id.textViewValue2, "field 'textViewValue2'", AppCompatTextView.class);
        // The confirm label field is bound to the textViewApply id.
        fragment.textViewConfirm = Utils.findRequiredViewAsType(source, R.id.textViewApply, "field 'textViewConfirm'", TextView.class);
    }

    @Override
    public void unbind() {
        WorkoutTargetFragment fragment = this.fragment;
        // A second unbind throws, since the fragment reference is cleared on the first.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        // From here on, the fragment's view setters throw UninitializedPropertyAccessException
        // until views are bound again.
        fragment.progressView = null;
        fragment.textViewValue = null;
        fragment.textViewValue2 = null;
        fragment.textViewConfirm = null;
    }
}
