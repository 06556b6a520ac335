/*
 * Connects WorkoutBuilderActivity's public view fields to the views of its layout. The constructor
 * looks up each id in source and stores the result in the matching field. Later, unbind sets every
 * one of those fields back to null. Between the two calls, the activity's setup code can
 * dereference the fields.
 */
package ru.belviza.pyramid.ui.workout.builder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.pyramid.burpee.R;

public final class WorkoutBuilderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind clears it, and that is how a second unbind is detected.
   */
  private WorkoutBuilderActivity target;

  /**
   * Each required lookup throws if the id is missing from source, and the typed lookups also fail
   * if the view has another class, so a layout change shows up here rather than later as a null
   * field.
   */
  public WorkoutBuilderActivity_ViewBinding(WorkoutBuilderActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    target.viewMode = Utils.findRequiredView(source, R.id.viewMode, "field 'viewMode'");
    // Several fields read ids with different names: imageViewMode reads imageViewModeIcon,
    // textViewConfig reads textViewConfigName and imageViewRecord reads imageViewHasRecord.
    target.imageViewMode = Utils.findRequiredViewAsType(source, R.id.imageViewModeIcon, "field 'imageViewMode'", ImageView.class);
    target.textViewMode = Utils.findRequiredViewAsType(source, R.id.textViewMode, "field 'textViewMode'", TextView.class);
    target.viewConfig = Utils.findRequiredView(source, R.id.viewConfig, "field 'viewConfig'");
    target.imageViewConfig = Utils.findRequiredViewAsType(source, R.id.imageViewConfigIcon, "field 'imageViewConfig'", ImageView.class);
    target.textViewConfig = Utils.findRequiredViewAsType(source, R.id.textViewConfigName, "field 'textViewConfig'", TextView.class);
    target.viewProgress = Utils.findRequiredView(source, R.id.viewProgress, "field 'viewProgress'");
    target.viewSum = Utils.findRequiredView(source, R.id.viewSum, "field 'viewSum'");
    target.imageViewRecord = Utils.findRequiredViewAsType(source, R.id.imageViewHasRecord, "field 'imageViewRecord'", ImageView.class);
    target.textViewSum = Utils.findRequiredViewAsType(source, R.id.textViewSum, "field 'textViewSum'", AppCompatTextView.class);
    target.progressSum = Utils.findRequiredViewAsType(source, R.id.progressSum, "field 'progressSum'", CircleProgressView.class);
    target.buttonStart = Utils.findRequiredViewAsType(source, R.id.buttonStart, "field 'buttonStart'", Button.class);
    target.buttonMinus = Utils.findRequiredViewAsType(source, R.id.buttonMinus, "field 'buttonMinus'", FloatingActionButton.class);
    target.buttonPlus = Utils.findRequiredViewAsType(source, R.id.buttonPlus, "field 'buttonPlus'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    WorkoutBuilderActivity target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewFlipper = null;
    target.viewMode = null;
    target.imageViewMode = null;
    target.textViewMode = null;
    target.viewConfig = null;
    target.imageViewConfig = null;
    target.textViewConfig = null;
    target.viewProgress = null;
    target.viewSum = null;
    target.imageViewRecord = null;
    target.textViewSum = null;
    target.progressSum = null;
    target.buttonStart = null;
    target.buttonMinus = null;
    target.buttonPlus = null;
  }
}
