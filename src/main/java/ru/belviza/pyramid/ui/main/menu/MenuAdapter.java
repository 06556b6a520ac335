/*
 * Shows the fixed menu as a RecyclerView list with one row layout. Items come from the shared
 * MenuItemList when the adapter is built. Each row holder sets a title and an icon from resource
 * ids and attaches a click handler, which forwards the item to whatever OnItemClickListener the
 * adapter holds at click time. Every position reports view type 0, the only type the create and
 * bind methods handle.
 */
package ru.belviza.pyramid.ui.main.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.pyramid.burpee.R;

public final class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public static final Companion Companion = new Companion(null);
   /**
    * Same list object that MenuItemList.getItems returns, not a copy, so changes to that list show
    * up here.
    */
   private final ArrayList<MenuItem> items;
   /**
    * Null until setListener is called; until then row clicks are ignored.
    */
   private MenuAdapter.OnItemClickListener listener;

   @Override
   public int getItemCount() {
      return 0 + this.items.size();
   }

   public final void setListener(OnItemClickListener listener) {
      this.listener = listener;
   }

   @Override
   public int getItemViewType(int position) {
      // All rows share type 0, so the default branches below only matter if this method changes.
      return 0;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View view;
      switch(viewType) {
      case 0:
         view = inflater.inflate(R.layout.item_list_menu, parent, false);
         Intrinsics.checkExpressionValueIsNotNull(view, "inflater\n               …list_menu, parent, false)");
         break;
      default:
         // Any other type fails at once instead of producing a holder without a layout.
         throw new IllegalStateException("Unknown view type: " + viewType);
      }

      return new MenuItemViewHolder(view);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkParameterIsNotNull(holder, "holder");
      // Switches on the holder's view type, not on position; case 0 runs into the empty default,
      // which does nothing.
      switch(holder.getItemViewType()) {
      case 0:
         MenuAdapter.MenuItemViewHolder menuHolder = (MenuAdapter.MenuItemViewHolder)holder;
         MenuItem item = this.items.get(position);
         Intrinsics.checkExpressionValueIsNotNull(item, "items[position]");
         menuHolder.bind(item);
      default:
      }
   }

   public final MenuAdapter.OnItemClickListener getListener() {
      return this.listener;
   }

   public MenuAdapter() {
      this.items = MenuItemList.instance.getItems();
   }

  /**
   * Inner class, so each holder keeps a reference to its adapter for the click handler to read the
   * current listener from.
   */
  public final class MenuItemViewHolder extends RecyclerView.ViewHolder {
    // Owning adapter, read by the item click listener.
    final MenuAdapter adapter = MenuAdapter.this;

    public ImageView imageViewIcon;
    public TextView textViewTitle;

     public MenuItemViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        // Fills imageViewIcon and textViewTitle through the generated binding; bind depends on
        // this having run.
        ButterKnife.bind(this, itemView);
      }

    public final void bind(MenuItem item) {
       Intrinsics.checkParameterIsNotNull(item, "item");
       TextView textViewTitle = this.textViewTitle;
       // The view fields are null after unbind, and this throws an uninitialized-property error
       // instead of a plain NullPointerException.
       if(textViewTitle == null) {
          Intrinsics.throwUninitializedPropertyAccessException("textViewTitle");
          throw null;
       }

       textViewTitle.setText(item.getTitleRes());
       ImageView imageViewIcon = this.imageViewIcon;
       if(imageViewIcon == null) {
          Intrinsics.throwUninitializedPropertyAccessException("imageViewIcon");
          throw null;
       }

       imageViewIcon.setImageResource(item.getIconRes());
       // Every bind sets a new handler, so a recycled row reports the item it now shows, not the
       // one it showed before.
       itemView.setOnClickListener(new MenuItemClickListener(this, item));
    }

   }

   public interface OnItemClickListener {
      void onItemClick(MenuItem item);
   }

  /**
   * Holds no state; the marker constructor only calls the private one.
   */
  public static final class Companion {
     private Companion() {
     }

     public Companion(DefaultConstructorMarker marker) {
        this();
     }
  }
}
