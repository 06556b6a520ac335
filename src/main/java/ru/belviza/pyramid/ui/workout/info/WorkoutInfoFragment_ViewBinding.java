/*
 * Butter Knife binding. The constructor looks up each view by id under the source view and assigns
 * it to the fragment's matching field. unbind nulls those fields and its own target, so the
 * binding no longer holds the views.
 */
package ru.belviza.pyramid.ui.workout.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.pyramid.burpee.R;

/**
 * Fills the info panel's view fields from the inflated layout and clears them on unbind.
 */
public final class WorkoutInfoFragment_ViewBinding implements Unbinder {
  private WorkoutInfoFragment target;

  public WorkoutInfoFragment_ViewBinding(WorkoutInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name goes into that error's message.
    target.imageViewMode = Utils.findRequiredViewAsType(source, R.id.imageViewMode, "field 'imageViewMode'", ImageView.class);
    target.textViewMode = Utils.findRequiredViewAsType(source, R.id.textViewMode, "field 'textViewMode'", TextView.class);
    target.textViewConfig = Utils.findRequiredViewAsType(source, R.id.textViewConfig, "field 'textViewConfig'", TextView.class);
    target.textViewStatus = Utils.findRequiredViewAsType(source, R.id.textViewStatus, "field 'textViewStatus'", TextView.class);
    target.textViewReps = Utils.findRequiredViewAsType(source, R.id.textViewReps, "field 'textViewReps'", TextView.class);
    target.textViewDone = Utils.findRequiredViewAsType(source, R.id.textViewDone, "field 'textViewDone'", TextView.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.textViewTime, "field 'textViewTime'", TextView.class);
    target.imageViewHasRecord = Utils.findRequiredViewAsType(source, R.id.imageViewHasRecord, "field 'imageViewHasRecord'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the check, so the field can be cleared before the
    // views are.
    WorkoutInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    // Every field set in the constructor is nulled here, so a new view field needs a line in both
    // places.
    target.imageViewMode = null;
    target.textViewMode = null;
    target.textViewConfig = null;
    target.textViewStatus = null;
    target.textViewReps = null;
    target.textViewDone = null;
    target.textViewTime = null;
    target.imageViewHasRecord = null;
  }
}
