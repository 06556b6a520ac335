/*
 * RecyclerView adapter for the mode grid. setItems copies the workout sets and the mode to
 * highlight, then redraws the grid. ModeViewHolder binds each cell, showing the mode's icon and
 * name with the set's index as the record. It also attaches a click handler that sends the cell's
 * mode to the adapter's listener. Only one view type, 0, is ever produced.
 */
package ru.belviza.pyramid.ui.dialog.mode;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ru.belviza.pyramid.app.config.AppResources;
import ru.belviza.pyramid.data.model.WorkoutMode;
import ru.belviza.pyramid.data.model.WorkoutSet;
import ru.belviza.pyramid.data.type.Mode;
import ru.pyramid.burpee.R;

public final class ModesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final Companion Companion = new Companion();

    private final AppResources resourcesProvider;
    private Mode selectedItem;
    /**
     * Owned list of the sets; setItems replaces its contents, so later structural changes to the
     * caller's list do not reach the grid.
     */
    private final ArrayList<WorkoutSet> items;
    private OnModeSelectedListener listener;

    public ModesAdapter(AppResources resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<? extends WorkoutSet> items, Mode selectedItem) {
        this.items.clear();
        this.items.addAll(items);
        this.selectedItem = selectedItem;
        // A full refresh is used because both the items and the highlighted mode may change at
        // once.
        notifyDataSetChanged();
    }

    public final void setOnModeSelectedListener(OnModeSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                return new ModeViewHolder(inflater.inflate(R.layout.item_dialog_mode, parent, false));
            default: {
                String message = "Unknown view type: " + viewType;
                // Any type other than 0 is rejected, matching getItemViewType, which always
                // returns 0.
                throw new IllegalStateException(message);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 0) {
            ((ModeViewHolder) holder).bind(items.get(position));
        }
    }

    public final OnModeSelectedListener getListener() {
        return this.listener;
    }

    public final class ModeViewHolder extends RecyclerView.ViewHolder {

        public View viewModeIcon;
        public ImageView imageViewIcon;
        public TextView textViewName;
        public TextView textViewRecord;

        public ModeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        ModesAdapter getAdapter() {
            return ModesAdapter.this;
        }

        public final void bind(WorkoutSet item) {
            WorkoutMode modeTmp = item.getMode();
            final Mode mode = modeTmp != null ? modeTmp.getModeKind() : null;
            // A set without a mode, or a mode without a kind, fails here with a
            // NullPointerException.
            if (mode == null) throw new NullPointerException();
            // Enum identity decides the highlight. With defaultMode passed as selectedItem, the
            // cell for that mode gets a selected frame and full opacity, and the others get 0.5
            // alpha.
            final boolean selected = mode == selectedItem;
            viewModeIcon.setSelected(selected);
            Drawable drawable = resourcesProvider.getModeIcon(mode);
            imageViewIcon.setImageDrawable(drawable);
            imageViewIcon.setAlpha(selected ? 1f : 0.5f);
            String name = resourcesProvider.getModeName(mode);
            textViewName.setText(name);
            textViewRecord.setText(String.valueOf(item.getIndex()));
            // A new listener is attached at every bind, so a recycled cell reports its current
            // mode, not the one it showed before.
            itemView.setOnClickListener(new ModeItemClickListener(this, mode));
        }
    }

    public interface OnModeSelectedListener {
        void onModeSelected(Mode type);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
