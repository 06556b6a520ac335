/*
 * Butter Knife binding for IntroActivity: the constructor finds six views in the inflated source
 * and assigns them to the activity's fields, and unbind clears them again. The binding keeps the
 * activity as its target until unbind, which sets both the target and every field to null.
 */
package ru.belviza.pyramid.ui.intro;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.pyramid.burpee.R;

/**
 * Fills the intro's view fields from activity_intro. findRequiredViewAsType throws if an id is
 * missing or has another type.
 */
public final class IntroActivity_ViewBinding implements Unbinder {
  private IntroActivity target;

  public IntroActivity_ViewBinding(IntroActivity target, View source) {
    this.target = target;

    target.imageViewSlide = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageViewSlide'", ImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'textViewTitle'", TextView.class);
    target.textViewMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'textViewMessage'", TextView.class);
    // The page label field is bound to the textViewCount id.
    target.textViewPage = Utils.findRequiredViewAsType(source, R.id.textViewCount, "field 'textViewPage'", TextView.class);
    target.buttonSkip = Utils.findRequiredViewAsType(source, R.id.skip, "field 'buttonSkip'", Button.class);
    target.buttonNext = Utils.findRequiredViewAsType(source, R.id.next, "field 'buttonNext'", Button.class);
  }

  @Override
  public void unbind() {
    IntroActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so a later showSlide or listener setup would
    // throw NullPointerException.
    target.imageViewSlide = null;
    target.textViewTitle = null;
    target.textViewMessage = null;
    target.textViewPage = null;
    target.buttonSkip = null;
    target.buttonNext = null;
  }
}
