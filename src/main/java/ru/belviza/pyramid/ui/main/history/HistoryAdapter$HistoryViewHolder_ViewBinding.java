/*
 * Binds and unbinds the eight child views of a plain history row to the matching public fields of
 * HistoryAdapter.HistoryViewHolder. The constructor looks each view up in the row's root by
 * resource id and casts it to the field's type. unbind later sets the same fields to null so the
 * holder stops referencing the views, and it can run only once per binding.
 */
package ru.belviza.pyramid.ui.main.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.pyramid.burpee.R;

public final class HistoryAdapter$HistoryViewHolder_ViewBinding implements Unbinder {
    private HistoryAdapter.HistoryViewHolder target;

    /**
     * Each lookup is required: the quoted field name labels the error if the id is missing from
     * the layout or the view has another type. Note that textViewDate is read from the
     * textViewDatetime id.
     */
    public HistoryAdapter$HistoryViewHolder_ViewBinding(HistoryAdapter.HistoryViewHolder target, View source) {
       this.target = target;

       target.textViewNum = Utils.findRequiredViewAsType(source, R.id.textViewNum, "field 'textViewNum'", TextView.class);
       target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textViewDatetime, "field 'textViewDate'", TextView.class);
       target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", CircleProgressView.class);
       target.textViewSum = Utils.findRequiredViewAsType(source, R.id.textViewSum, "field 'textViewSum'", AppCompatTextView.class);
       target.textViewStatus = Utils.findRequiredViewAsType(source, R.id.textViewStatus, "field 'textViewStatus'", TextView.class);
       target.textViewDuration = Utils.findRequiredViewAsType(source, R.id.textViewDuration, "field 'textViewDuration'", TextView.class);
       target.imageViewMode = Utils.findRequiredViewAsType(source, R.id.imageViewMode, "field 'imageViewMode'", ImageView.class);
       target.textViewConfig = Utils.findRequiredViewAsType(source, R.id.textViewConfig, "field 'textViewConfig'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local and clearing this.target first makes a second unbind call fail
        // with the exception below.
        HistoryAdapter.HistoryViewHolder target = this.target;
        if (target == null) {
           throw new IllegalStateException("Bindings already cleared.");
        } else {
           this.target = null;
           target.textViewNum = null;
           target.textViewDate = null;
           target.progress = null;
           target.textViewSum = null;
           target.textViewStatus = null;
           target.textViewDuration = null;
           target.imageViewMode = null;
           target.textViewConfig = null;
        }
    }
}
