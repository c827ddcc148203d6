/*
 * Handles the popular tab's request for more items. The adapter reports a position, and the
 * listener either drops the loading row or asks RelatedVideosFragment2 to load the next page for
 * its tab.
 */
package app.anim;

import app.ui.adapters.TrendingAdapter;

public class FirstTabLoadMoreListener implements TrendingAdapter.PositionListener {
    public final RelatedVideosFragment2 fragment;
    public final int tabType;

    public FirstTabLoadMoreListener(RelatedVideosFragment2 relatedVideosFragment2, int tabType) {
        this.fragment = relatedVideosFragment2;
        this.tabType = tabType;
    }

    @Override // app.ui.adapters.TrendingAdapter.PositionListener
    public void onPositionChanged(int position) {
        // a page token of "0" means there are no more pages to load
        if (RelatedVideosFragment2.popularPage.equalsIgnoreCase("0")) {
            RelatedVideosFragment2.getPopularAdapter(this.fragment).removeLoadingFooter();
        } else {
            // The next page is position + 1, so a report of 3 requests page 4.
            RelatedVideosFragment2.loadPageFor(this.fragment, position + 1, this.tabType);
        }
    }
}
