/*
 * Shows periods as rows with a day count and a pluralised unit, with at most one row selected.
 * setItems replaces the rows and the selection and redraws every row. A tap on a DateViewHolder
 * either clears the selection, when that row was the selected one, or moves it there and redraws
 * the old and new rows. getCurrentSelection returns the chosen period, or null when none is
 * chosen.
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

import ru.belviza.pyramid.data.type.Period;
import ru.pyramid.burpee.R;

public final class FilterDateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<Period> items = new ArrayList<>();

    /**
     * Null means nothing is selected; set by setItems and by row taps.
     */
    private Period selectedItem;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final void setItems(@NonNull List<? extends Period> items, @Nullable Period selectedItem) {
        this.items.clear();
        this.items.addAll(items);
        this.selectedItem = selectedItem;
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
                View view = inflater.inflate(R.layout.item_dialog_filter_date, parent, false);
                return new DateViewHolder(view);
            }
            default:
                throw new IllegalStateException("Unknown view type: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0:
                ((DateViewHolder) holder).bind(items.get(position));
                break;
        }
    }

    public final class DateViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewUnit;
        public TextView textViewValue;

        public DateViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public final void bind(@NonNull Period item) {
            int days = item.getDays();
            textViewValue.setText(String.valueOf(days));
            // getQuantityString picks the form of the days plural resource that fits the count in
            // the device locale, so 1 and 5 can get different words.
            textViewUnit.setText(itemView.getResources().getQuantityString(R.plurals.days, days));
            // Reapplied on each bind so a recycled holder drops its previous row's selected state.
            itemView.setSelected(item == selectedItem);

            // Single selection: tapping the selected period clears it
            itemView.setOnClickListener(v -> {
                // With rows A, B, C and B selected, a tap on C gives selectedPosition 1 and index
                // 2, so C becomes selected and rows 1 and 2 redraw; a second tap on C gives 2 and
                // 2 and clears the selection.
                int selectedPosition = items.indexOf(selectedItem);
                if (selectedPosition == items.indexOf(item)) {
                    selectedItem = null;
                    notifyItemChanged(selectedPosition);
                } else {
                    selectedItem = item;
                    notifyItemChanged(selectedPosition);
                    notifyItemChanged(items.indexOf(item));
                }
            });
        }
    }

    public final Period getCurrentSelection() {
        return selectedItem;
    }
}
