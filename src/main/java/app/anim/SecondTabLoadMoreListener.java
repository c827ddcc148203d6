/*
 * Handles the related tab's request for more items. When the static relatedPage token is "0" it
 * removes the related adapter's loading row; otherwise it requests page position + 1.
 */
package app.anim;

import app.ui.adapters.TrendingAdapter;

public class SecondTabLoadMoreListener implements TrendingAdapter.PositionListener {
    public final RelatedVideosFragment2 fragment;
    public final int tabType;

    public SecondTabLoadMoreListener(RelatedVideosFragment2 relatedVideosFragment2, int tabType) {
        this.fragment = relatedVideosFragment2;
        this.tabType = tabType;
    }

    @Override // app.ui.adapters.TrendingAdapter.PositionListener
    public void onPositionChanged(int position) {
        if (RelatedVideosFragment2.relatedPage.equalsIgnoreCase("0")) {
            RelatedVideosFragment2.getRelatedAdapter(this.fragment).removeLoadingFooter();
        } else {
            RelatedVideosFragment2.loadPageFor(this.fragment, position + 1, this.tabType);
        }
    }
}
