/*
 * Reports a tap on a favourite row to SubCategoryAdapter.listener, passing the row's item,
 * position, holder, a click kind and the whole list.
 */
package app.ui.adapters;

import android.view.View;

public class FavoriteClickListener implements View.OnClickListener {

    public final SubCategoryAdapter adapter;
    public final SubCategoryAdapter.ViewHolder holder;
    public final int position;
    public final String kind;

    public FavoriteClickListener(SubCategoryAdapter adapter, SubCategoryAdapter.ViewHolder holder, int position, String kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The item is looked up by the bound position at click time, and kind fills the listener's
        // category argument.
        adapter.listener.onItemClick(view, adapter.items.get(position), position, holder, kind, adapter.items);
    }
}
