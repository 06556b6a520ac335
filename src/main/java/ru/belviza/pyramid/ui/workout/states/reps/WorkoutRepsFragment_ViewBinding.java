/*
 * Connects WorkoutRepsFragment's public view fields to an inflated layout and disconnects them.
 * The constructor looks up the pulse container, the progress ring, both value texts and the
 * showcase target by id. unbind nulls all five fields and forgets the fragment. The fragment's
 * getters throw on these null fields, so no view may be used after unbind.
 */
package ru.belviza.pyramid.ui.workout.states.reps;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

import ru.pyramid.burpee.R;

public final class WorkoutRepsFragment_ViewBinding implements Unbinder {
    private WorkoutRepsFragment target;

    public WorkoutRepsFragment_ViewBinding(WorkoutRepsFragment target, View source) {
        this.target = target;

        // The field pulseView is bound to the view with id pulseContainer; the field name and the
        // id differ.
        target.pulseView = Utils.findRequiredViewAsType(source, R.id.pulseContainer, "field 'pulseView'", PulsatorLayout.class);
        target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", CircleProgressView.class);
        target.textViewValue = Utils.findRequiredViewAsType(source, R.id.textViewValue, "field 'textViewValue'", AppCompatTextView.class);
        target.textViewValue2 = Utils.findRequiredViewAsType(source, R.id.textViewValue2, "field 'textViewValue2'", TextView.class);
        // The showcase target is bound as a plain View, so any view type is accepted for this id.
        target.targetShowcase = Utils.findRequiredView(source, R.id.viewTargetShowcaseReps, "field 'targetShowcase'");
    }

    @Override
    public void unbind() {
        WorkoutRepsFragment target = this.target;
        // Clearing the target first turns a second unbind into an IllegalStateException instead of
        // a silent repeat.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pulseView = null;
        target.progressView = null;
        target.textViewValue = null;
        target.textViewValue2 = null;
        target.targetShowcase = null;
    }
}
