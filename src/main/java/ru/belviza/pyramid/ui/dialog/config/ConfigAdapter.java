/*
 * Shows workout configs as tappable cards and marks the one whose difficulty matches the current
 * selection. Data arrives only through updateItems, which replaces the whole list and the selected
 * difficulty and then redraws every row. Each ConfigViewHolder takes its icon, name and hint from
 * the AppResources provider. It also attaches a click listener that reports the row's difficulty
 * to whatever OnItemClickListener is set at tap time. Binding reads the selected difficulty, so
 * updateItems must run before any row is bound.
 */
package ru.belviza.pyramid.ui.dialog.config;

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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ru.belviza.pyramid.app.config.AppResources;
import ru.belviza.pyramid.data.model.WorkoutConfig;
import ru.belviza.pyramid.data.type.Difficulty;
import ru.pyramid.burpee.R;

public final class ConfigAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public interface OnItemClickListener {
    void onItemClick(Difficulty type);
  }

  /**
   * The adapter's own copy of the rows; updateItems clears and refills it instead of keeping the
   * caller's list.
   */
  private final ArrayList<WorkoutConfig> items;
  /**
   * Stays null until updateItems runs; reading it earlier through getSelectedItem throws.
   */
  private Difficulty selectedItem;
  private OnItemClickListener listener;
  private final AppResources resourcesProvider;

  public static final Companion companion = new Companion(null);

  public ConfigAdapter(AppResources resourcesProvider) {
    Intrinsics.checkParameterIsNotNull(resourcesProvider, "resourcesProvider");
    this.resourcesProvider = resourcesProvider;
    this.items = new ArrayList<>();
  }

  public static final AppResources getResourcesProvider(ConfigAdapter adapter) {
    return adapter.resourcesProvider;
  }

  /**
   * The holder's bind uses this to compare each row with the selection; it throws an
   * uninitialized-property error if no items were ever supplied.
   */
  public static final Difficulty getSelectedItem(ConfigAdapter adapter) {
    Difficulty selectedItem = adapter.selectedItem;
    if (selectedItem == null) {
      Intrinsics.throwUninitializedPropertyAccessException("selectedItem");
      throw null;
    }
    return selectedItem;
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }

  @Override
  public final int getItemViewType(int position) {
    // Every row uses one layout, so the type is 0, the only case onCreateViewHolder accepts.
    return 0;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    if (viewType != 0) {
      StringBuilder sb = new StringBuilder();
      sb.append("Unknown view type: ");
      sb.append(viewType);
      throw new IllegalStateException(sb.toString());
    }
    View view = inflater.inflate(R.layout.item_dialog_config_2, parent, false);
    Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou\u2026_config_2, parent, false)");
    return new ConfigViewHolder(view);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    if (holder.getItemViewType() == 0) {
      ConfigViewHolder configViewHolder = (ConfigViewHolder) holder;
      WorkoutConfig item = this.items.get(position);
      Intrinsics.checkExpressionValueIsNotNull(item, "items[position]");
      configViewHolder.bind(item);
    }
  }

  /**
   * Replaces items and selection together and redraws all rows, so changing only the selection
   * still needs the current list passed again. An empty list gives zero rows but still sets the
   * selection.
   */
  public final void updateItems(List<? extends WorkoutConfig> items, Difficulty selectedItem) {
    Intrinsics.checkParameterIsNotNull(items, "items");
    Intrinsics.checkParameterIsNotNull(selectedItem, "selectedItem");
    this.items.clear();
    this.items.addAll(items);
    this.selectedItem = selectedItem;
    notifyDataSetChanged();
  }

  public final OnItemClickListener getListener() {
    return this.listener;
  }

  public final void setListener(OnItemClickListener onItemClickListener) {
    this.listener = onItemClickListener;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * An inner class, so bind can reach the adapter's resources, selection and listener.
   */
  public final class ConfigViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageViewIcon;

    public TextView textViewHint;

    public TextView textViewName;

    public View viewConfigIcon;

    public ConfigViewHolder(View itemView) {
      super(itemView);
      Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      ButterKnife.bind(this, itemView);
    }

    /**
     * Fills one row: the icon and name come from the difficulty, and the hint comes from the whole
     * config. Each view field is checked in turn, and a null one throws an uninitialized-property
     * error that names it.
     */
    public void bind(WorkoutConfig item) {
      Intrinsics.checkParameterIsNotNull(item, "item");
      Difficulty it = item.getDifficulty();
      Drawable configIcon = ConfigAdapter.getResourcesProvider(ConfigAdapter.this).getConfigIcon(it);
      String configName = ConfigAdapter.getResourcesProvider(ConfigAdapter.this).getConfigName(it);
      String configHint = ConfigAdapter.getResourcesProvider(ConfigAdapter.this).getConfigHint(item);
      // A row counts as selected when its difficulty is the same enum constant as the adapter's
      // selection.
      boolean isSelected = it == ConfigAdapter.getSelectedItem(ConfigAdapter.this);
      View view = this.viewConfigIcon;
      if (view != null) {
        view.setSelected(isSelected);
        ImageView imageView = this.imageViewIcon;
        if (imageView != null) {
          imageView.setImageDrawable(configIcon);
          imageView = this.imageViewIcon;
          if (imageView != null) {
            // The selected row shows its icon fully opaque (alpha 1.0); every other row shows it
            // at 0.5.
            imageView.setAlpha(isSelected ? 1.0f : 0.5f);
            TextView textView = this.textViewName;
            if (textView != null) {
              textView.setText(configName);
              textView = this.textViewHint;
              if (textView != null) {
                textView.setText(configHint);
                // Each bind creates a fresh listener that captures this row's difficulty, so a
                // recycled holder never reports its previous item's difficulty.
                this.itemView.setOnClickListener(new ConfigItemClickListener(this, it));
                return;
              }
              Intrinsics.throwUninitializedPropertyAccessException("textViewHint");
              throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("textViewName");
            throw null;
          }
          Intrinsics.throwUninitializedPropertyAccessException("imageViewIcon");
          throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageViewIcon");
        throw null;
      }
      Intrinsics.throwUninitializedPropertyAccessException("viewConfigIcon");
      throw null;
    }

    /**
     * Lets ConfigItemClickListener look up the adapter's listener at click time.
     */
    ConfigAdapter getAdapter() {
      return ConfigAdapter.this;
    }
  }
}
