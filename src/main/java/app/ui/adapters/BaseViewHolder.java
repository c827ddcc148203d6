package app.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Drawer row holder; a tap selects its row in the adapter that bound it.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public OptionListAdapter adapter;
    public int position;

    public BaseViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        adapter.setSelected(position);
    }
}
