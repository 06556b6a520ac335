/*
 * Connects the fragment's five view fields to views in the inflated layout and clears them again
 * on unbind. Each lookup requires the id to exist with the given type, otherwise ButterKnife
 * throws an exception naming the field.
 */
package ru.belviza.pyramid.ui.workout.states.secs;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

import ru.pyramid.burpee.R;

public final class WorkoutSecsFragment_ViewBinding implements Unbinder {
    private WorkoutSecsFragment target;

    /**
     * Source is the root of the fragment's layout; the fields are written directly, so they have
     * to stay non-private in the fragment.
     */
    public WorkoutSecsFragment_ViewBinding(WorkoutSecsFragment target, View source) {
        this.target = target;
        target.pulseContainer = (PulsatorLayout) Utils.findRequiredViewAsType(source, R.id.pulseContainer, "field 'pulseContainer'", PulsatorLayout.class);
        target.progressView = (CircleProgressView) Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", CircleProgressView.class);
        target.textViewValue = (AppCompatTextView) Utils.findRequiredViewAsType(source, R.id.textViewValue, "field 'textViewValue'", AppCompatTextView.class);
        target.textViewValue2 = (AppCompatTextView) Utils.findRequiredViewAsType(source, R.id.textViewValue2, "field 'textViewValue2'", AppCompatTextView.class);
        target.textViewReady = (TextView) Utils.findRequiredViewAsType(source, R.id.textViewReady, "field 'textViewReady'", TextView.class);
    }

    /**
     * A second unbind throws because target is already null; after unbind the fragment's
     * null-checked accessors throw if a view is used.
     */
    @Override
    public void unbind() {
        WorkoutSecsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.pulseContainer = null;
            target.progressView = null;
            target.textViewValue = null;
            target.textViewValue2 = null;
            target.textViewReady = null;
        }
    }
}
