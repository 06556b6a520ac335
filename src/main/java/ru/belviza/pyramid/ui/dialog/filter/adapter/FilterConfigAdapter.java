/*
 * Shows workout configurations as tappable rows in a RecyclerView and keeps a multi-choice
 * selection of their difficulties. setItems replaces the rows and the selection and redraws every
 * row. Each ConfigViewHolder shows the short name AppResources gives for its difficulty, marks
 * itself selected when that difficulty is chosen, and toggles it on tap. getSelectedConfigsOrNull
 * hands the choice back, with null for an empty selection.
 */
package ru.belviza.pyramid.ui.dialog.filter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ru.belviza.pyramid.app.config.AppResources;
import ru.belviza.pyramid.data.model.WorkoutConfig;
import ru.belviza.pyramid.data.type.Difficulty;
import ru.pyramid.burpee.R;

public final class FilterConfigAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<WorkoutConfig> items = new ArrayList<>();
    /**
     * Selection is held by Difficulty value, which contains and remove compare with equals, not by
     * row position.
     */
    private final ArrayList<Difficulty> selectedConfigs = new ArrayList<>();
    private final AppResources resourcesProvider;


    public FilterConfigAdapter(@NonNull AppResources resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Items and selection are both replaced. A null selection leaves no difficulty selected.
     */
    public final void setItems(@NonNull List<? extends WorkoutConfig> items,
                  @Nullable List<? extends Difficulty> selectedConfigs) {
        this.items.clear();
        this.items.addAll(items);
        this.selectedConfigs.clear();
        if (selectedConfigs != null) {
            this.selectedConfigs.addAll(selectedConfigs);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0: {
                View view = inflater.inflate(R.layout.item_dialog_filter_config, parent, false);
                return new ConfigViewHolder(view);
            }
            default:
                throw new IllegalStateException("Unknown view type: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0:
                ((ConfigViewHolder) holder).bind(items.get(position));
                break;
        }
    }

    public final class ConfigViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewConfig;

        public ConfigViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills textViewConfig from itemView, so it has to run before bind
            // sets text on it.
            ButterKnife.bind(this, itemView);
        }

        public final void bind(@NonNull WorkoutConfig item) {
            Difficulty config = item.getDifficulty();
            String configName = resourcesProvider.getConfigShortName(config);
            textViewConfig.setText(configName);
            // Selected state is reapplied on every bind because a recycled holder keeps the state
            // of its previous row.
            itemView.setSelected(selectedConfigs.contains(config));

            // The listener is replaced on each bind and captures this row's item and difficulty,
            // so a recycled holder only toggles its current row.
            itemView.setOnClickListener(v -> {
                if (selectedConfigs.contains(config)) {
                    selectedConfigs.remove(config);
                } else {
                    selectedConfigs.add(config);
                }
                // The row is found by its item at tap time, and only that row is redrawn to show
                // the new state.
                notifyItemChanged(items.indexOf(item));
            });
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so later taps still change it; an empty
     * selection yields null.
     */
    public final List<Difficulty> getSelectedConfigsOrNull() {
        return selectedConfigs.isEmpty() ? null : selectedConfigs;
    }
}
