/*
 * Resets one tab of RelatedVideosFragment2 on pull-to-refresh and reloads its first page.
 */
package app.anim;

import android.support.v4.widget.SwipeRefreshLayout;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RelatedVideosFragment2 fragment;
    public final int tabType;

    public RefreshListener(RelatedVideosFragment2 relatedVideosFragment2, int tabType) {
        this.fragment = relatedVideosFragment2;
        this.tabType = tabType;
    }

    @Override // android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // Any tab value other than TAB_POPULAR resets the related tab. Adapter, static list, ad
        // counter and page token are reset together so the response handler rebuilds the list from
        // scratch; with the counter at 0 the first ad row lands before the fifth video.
        if (this.tabType == RelatedVideosFragment2.TAB_POPULAR) {
            RelatedVideosFragment2.getPopularAdapter(this.fragment).clearItems();
            RelatedVideosFragment2.popularVideos.clear();
            RelatedVideosFragment2.retryCount = 0;
            RelatedVideosFragment2.popularPage = "1";
        } else {
            RelatedVideosFragment2.getRelatedAdapter(this.fragment).clearItems();
            RelatedVideosFragment2.relatedVideos.clear();
            RelatedVideosFragment2.relatedCount = 0;
            RelatedVideosFragment2.relatedPage = "1";
        }
        // Runs only after the page token is back at "1".
        RelatedVideosFragment2.loadPageFor(this.fragment, 1, this.tabType);
    }
}
