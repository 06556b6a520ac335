/*
 * Binds and unbinds the six child views of a program history row to the public fields of
 * HistoryAdapter.ProgramHistoryViewHolder. It matches the plain row's binding except for the mode
 * icon and config text, which this binding never looks up.
 */
package ru.belviza.pyramid.ui.main.history;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.pyramid.burpee.R;

public final class HistoryAdapter$ProgramHistoryViewHolder_ViewBinding implements Unbinder {
    private HistoryAdapter.ProgramHistoryViewHolder target;

    /**
     * Reached from the holder's constructor through ButterKnife.bind. Every id must exist in the
     * inflated row; otherwise the lookup fails, and its quoted field name labels the error.
     */
    public HistoryAdapter$ProgramHistoryViewHolder_ViewBinding(HistoryAdapter.ProgramHistoryViewHolder target, View source) {
       this.target = target;

       target.textViewNum = Utils.findRequiredViewAsType(source, R.id.textViewNum, "field 'textViewNum'", TextView.class);
       target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textViewDatetime, "field 'textViewDate'", TextView.class);
       target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", CircleProgressView.class);
       target.textViewSum = Utils.findRequiredViewAsType(source, R.id.textViewSum, "field 'textViewSum'", AppCompatTextView.class);
       target.textViewStatus = Utils.findRequiredViewAsType(source, R.id.textViewStatus, "field 'textViewStatus'", TextView.class);
       target.textViewDuration = Utils.findRequiredViewAsType(source, R.id.textViewDuration, "field 'textViewDuration'", TextView.class);
    }

    @Override
    public void unbind() {
        // Clearing this.target before the fields are set to null turns any repeated unbind into
        // the IllegalStateException.
        HistoryAdapter.ProgramHistoryViewHolder target = this.target;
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
        }
    }
}
