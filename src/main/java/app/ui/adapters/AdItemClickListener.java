/*
 * Forwards a tap on a trending item to the adapter's itemClickListener, passing the item and
 * position captured at bind time.
 */
package app.ui.adapters;

import android.view.View;

import app.model.ShareData;

public class AdItemClickListener implements View.OnClickListener {
    public final TrendingAdapter adapter;
    public final ShareData item;
    public final int position;

    public AdItemClickListener(TrendingAdapter adapter, ShareData item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // itemClickListener is read at click time, so it must be set before the first tap.
        adapter.itemClickListener.onItemClick(view, item, position);
    }
}
