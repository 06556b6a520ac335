/*
 * ButterKnife binding that, when constructed, looks up the seven views of CustomConfigActivity in
 * source by id and writes them into the activity's public fields; unbind sets them back to null.
 */
package ru.belviza.pyramid.ui.config;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.pyramid.burpee.R;

public final class CustomConfigActivity_ViewBinding implements Unbinder {
    private CustomConfigActivity target;

    public CustomConfigActivity_ViewBinding(CustomConfigActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has a different type, and
        // names the field in the message, so a layout mismatch fails here rather than at first
        // use.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", CircleProgressView.class);
        target.textViewValue = Utils.findRequiredViewAsType(source, R.id.textViewValue, "field 'textViewValue'", AppCompatTextView.class);
        target.textViewValue2 = Utils.findRequiredViewAsType(source, R.id.textViewValue2, "field 'textViewValue2'", TextView.class);
        target.textViewConfirm = Utils.findRequiredViewAsType(source, R.id.textViewConfirm, "field 'textViewConfirm'", TextView.class);
        target.buttonPlus = Utils.findRequiredViewAsType(source, R.id.buttonPlus, "field 'buttonPlus'", FloatingActionButton.class);
        target.buttonMinus = Utils.findRequiredViewAsType(source, R.id.buttonMinus, "field 'buttonMinus'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        CustomConfigActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.toolbar = null;
            target.progressView = null;
            target.textViewValue = null;
            target.textViewValue2 = null;
            target.textViewConfirm = null;
            target.buttonPlus = null;
            target.buttonMinus = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
