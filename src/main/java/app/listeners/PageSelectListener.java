/*
 * Paging callback for actcatvideo's list. When the landscape page token landscapePage holds "0",
 * it removes the adapter's loading footer and fetches nothing. Otherwise refreshVideos is asked
 * for position plus one, so position 3 requests 4, for this listener's page.
 */
package app.listeners;

import app.ui.adapters.TrendingAdapter;
import com.belvilix.allvideostatus.activity.actcatvideo;

public class PageSelectListener implements TrendingAdapter.PositionListener {
    public final int page;
    public final actcatvideo activity;

    public PageSelectListener(actcatvideo activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onPositionChanged(int position) {
        if (actcatvideo.landscapePage.equalsIgnoreCase("0")) {
            actcatvideo.getLandscapeAdapter(activity).removeLoadingFooter();
        } else {
            actcatvideo.refreshVideos(activity, position + 1, page);
        }
    }
}
