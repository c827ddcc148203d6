/*
 * Row views come from the ItemBinder list. Each position is its own view type, so
 * onCreateViewHolder asks the binder at that index for a holder and onBindViewHolder lets the same
 * binder fill it. Binding stamps the holder with this adapter and its position, which a tap in
 * BaseViewHolder uses to call setSelected.
 */
package app.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

import app.model.ItemBinder;

/**
 * Drawer list: each ItemBinder makes and binds its own row; one row at a time is selected.
 */
public class OptionListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public List<ItemBinder> items;
    public Listener itemSelectedListener;

    public interface Listener {
        void onItemSelected(int position);
    }

    public OptionListAdapter(List<ItemBinder> items) {
        this.items = items;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return items.get(viewType).createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        items.get(position).bindViewHolder(holder);
        holder.adapter = this;
        holder.position = position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as view type keeps the creating and binding binder the same; 10 items
        // give 10 types, so holders are never reused across rows.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Only the tapped row can end up selected, and only when its binder is selectable; every other
     * row is cleared. The listener is still told the position when that row is not selectable.
     */
    public void setSelected(int position) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == position && items.get(i).isSelectable());
        }
        notifyDataSetChanged();
        if (itemSelectedListener != null) {
            itemSelectedListener.onItemSelected(position);
        }
    }
}
