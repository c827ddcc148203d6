package app.ui.adapters;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Reports the current page to the adapter's position listener when the last item comes into view
 * while no loading footer is shown, then counts on to the next page; inert once its layout manager is replaced.
 */
public class AdScrollListener extends RecyclerView.OnScrollListener {
    public final TrendingAdapter adapter;
    public final LinearLayoutManager layoutManager;
    public int currentPage = 1;

    public AdScrollListener(TrendingAdapter adapter, LinearLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (recyclerView.getLayoutManager() != layoutManager) return;
        int lastVisible = layoutManager.findFirstVisibleItemPosition() + recyclerView.getChildCount() - 1;
        if (!adapter.hasLoadingFooter && adapter.itemCount() > 0 && lastVisible >= adapter.itemCount() - 1
                && adapter.positionListener != null) {
            adapter.positionListener.onPositionChanged(currentPage);
            currentPage++;
        }
    }
}
