/*
 * Binds the fragment's view fields to views in the inflated layout and clears them again. The
 * constructor looks up each id in source and stores the result on target. unbind nulls the same
 * seven fields and can succeed once.
 */
package ru.belviza.pyramid.ui.workout.states.rest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

import ru.pyramid.burpee.R;

public final class WorkoutRestFragment_ViewBinding implements Unbinder {
  private WorkoutRestFragment target;

  /**
   * findRequiredViewAsType throws an exception naming the field when an id is missing or the view
   * has another type, so layout mismatches surface at bind time.
   */
  public WorkoutRestFragment_ViewBinding(WorkoutRestFragment target, View source) {
    this.target = target;

    target.pulseView = Utils.findRequiredViewAsType(source, R.id.pulseContainer, "field 'pulseView'", PulsatorLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.progressContent, "field 'contentView'", ViewGroup.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", CircleProgressView.class);
    target.textViewValue = Utils.findRequiredViewAsType(source, R.id.textViewValue, "field 'textViewValue'", AppCompatTextView.class);
    target.textViewValue2 = Utils.findRequiredViewAsType(source, R.id.textViewValue2, "field 'textViewValue2'", TextView.class);
    target.textViewRest = Utils.findRequiredViewAsType(source, R.id.textViewRest, "field 'textViewRest'", TextView.class);
    // targetShowcase is a plain View, so the untyped lookup without a cast is enough.
    target.targetShowcase = Utils.findRequiredView(source, R.id.viewTargetShowcaseRest, "field 'targetShowcase'");
  }

  @Override
  public void unbind() {
    WorkoutRestFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pulseView = null;
    target.contentView = null;
    target.progressView = null;
    target.textViewValue = null;
    target.textViewValue2 = null;
    target.textViewRest = null;
    target.targetShowcase = null;
  }
}
