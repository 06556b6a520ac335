/*
 * Shows workout modes as icon rows in a RecyclerView and keeps a multi-choice selection of mode
 * kinds. setItems replaces the rows and the selection and redraws every row. Each ModeViewHolder
 * shows the small icon AppResources gives for its mode, marks itself selected when the mode is
 * chosen, and toggles the mode on tap. getSelectedModesOrNull hands the choice back, with null for
 * an empty selection.
 */
package ru.belviza.pyramid.ui.dialog.filter.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ru.belviza.pyramid.app.config.AppResources;
import ru.belviza.pyramid.data.model.WorkoutMode;
import ru.belviza.pyramid.data.type.Mode;
import ru.pyramid.burpee.R;

public final class FilterModeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<WorkoutMode> items = new ArrayList<>();
    /**
     * Holds Mode values rather than rows; contains and remove match them by equals.
     */
    private final ArrayList<Mode> selectedModes = new ArrayList<>();
    private final AppResources resourcesProvider;


    public FilterModeAdapter(@NonNull AppResources resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Items and selection are both replaced. A null selection leaves no mode selected.
     */
    public final void setItems(@NonNull List<? extends WorkoutMode> items, @Nullable List<? extends Mode> selectedModes) {
        this.items.clear();
        this.items.addAll(items);
        this.selectedModes.clear();
        if (selectedModes != null) {
            this.selectedModes.addAll(selectedModes);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // There is one view type; onCreateViewHolder throws for any other.
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0: {
                View view = inflater.inflate(R.layout.item_dialog_filter_mode, parent, false);
                return new ModeViewHolder(view);
            }
            default:
                throw new IllegalStateException("Unknown view type: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0:
                ((ModeViewHolder) holder).bind(items.get(position));
                break;
        }
    }

    public final class ModeViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageViewIcon;

        public ModeViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills imageViewIcon, which bind needs before it can set the icon.
            ButterKnife.bind(this, itemView);
        }

        public final void bind(@NonNull WorkoutMode item) {
            Mode mode = item.getModeKind();
            Drawable icon = resourcesProvider.getModeSmallIcon(mode);
            imageViewIcon.setImageDrawable(icon);
            // Set on every bind because a recycled holder carries the previous row's selected
            // state.
            itemView.setSelected(selectedModes.contains(mode));

            // Each bind replaces the listener, capturing this row's item and mode, so a recycled
            // holder acts only on its current row.
            itemView.setOnClickListener(v -> {
                if (selectedModes.contains(mode)) {
                    selectedModes.remove(mode);
                } else {
                    selectedModes.add(mode);
                }
                // Finds the row by its item at tap time and redraws just that row so its selected
                // state updates.
                notifyItemChanged(items.indexOf(item));
            });
        }
    }

    /**
     * Returns the live list rather than a copy, so later taps still change it; an empty selection
     * becomes null.
     */
    public final List<Mode> getSelectedModesOrNull() {
        return selectedModes.isEmpty() ? null : selectedModes;
    }
}
