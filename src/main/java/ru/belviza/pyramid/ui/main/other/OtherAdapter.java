/*
 * Turns MenuItem values into clickable rows of a RecyclerView. setItems replaces the adapter's
 * copy of the items and redraws the list. onCreateViewHolder inflates the single row layout, and
 * onBindViewHolder passes the item at each position to OtherViewHolder.bind, which fills the icon
 * and title from the item's resource ids. Clicks leave the adapter through one OnItemClickListener
 * field, which is read when the click happens, so a listener set after binding still gets clicks
 * on rows already shown.
 */
package ru.belviza.pyramid.ui.main.other;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.belviza.pyramid.ui.main.menu.MenuItem;
import ru.pyramid.burpee.R;

/**
 * Adapter for a list of MenuItem rows with one row layout. It keeps its own list, so the caller's
 * list is never held or changed.
 */
public final class OtherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final Companion Companion = new Companion(null);

    /**
     * Rows in display order; getItemCount and onBindViewHolder both index into this list, and it
     * only changes inside setItems, which is followed by a full notify.
     */
    private final ArrayList<MenuItem> items;

    /**
     * Null until setOnItemClickListener is called; a click while it is null does nothing.
     */
    private OnItemClickListener listener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has view type 0, the only type onCreateViewHolder accepts; any other type
        // makes it throw.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            View view = layoutInflater.inflate(R.layout.item_list_other, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "inflater\n               …ist_other, parent, false)");
            return new OtherViewHolder(view);
        }
        throw new IllegalStateException("Unknown view type: " + viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // A holder of another view type is left unbound rather than cast.
        if (holder.getItemViewType() == 0) {
            MenuItem menuItem = items.get(position);
            Intrinsics.checkExpressionValueIsNotNull(menuItem, "items[position]");
            ((OtherViewHolder) holder).bind(menuItem);
        }
    }

    public final void setItems(List<? extends MenuItem> items) {
        Intrinsics.checkParameterIsNotNull(items, "items");
        this.items.clear();
        this.items.addAll(items);
        // notifyDataSetChanged redraws every row even if only one item differs; an empty list
        // leaves the view with no rows.
        notifyDataSetChanged();
    }

    public final void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public final OnItemClickListener getListener() {
        return listener;
    }

    public final class OtherViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageViewIcon;
        public TextView textViewName;

        public OtherViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            ButterKnife.bind(this, itemView);
        }

        /**
         * Because holders are reused, each bind replaces the previous click handler, so a recycled
         * row reports the item it shows now and not the one it showed before.
         */
        public final void bind(MenuItem item) {
            Intrinsics.checkParameterIsNotNull(item, "item");

            ImageView imageViewIcon = this.imageViewIcon;
            // The ButterKnife bind in the constructor fills these fields; if one is still null
            // here, an UninitializedPropertyAccessException is thrown before anything is drawn.
            if (imageViewIcon == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageViewIcon");
                throw null;
            }
            imageViewIcon.setImageResource(item.getIconRes());
            TextView textViewName = this.textViewName;
            if (textViewName == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textViewName");
                throw null;
            }
            textViewName.setText(item.getTitleRes());

            itemView.setOnClickListener(view -> {
                OnItemClickListener listener = getListener();
                if (listener != null) {
                    listener.onItemClick(item);
                }
            });
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(MenuItem item);
    }

    public OtherAdapter() {
        items = new ArrayList<>();
    }
}
