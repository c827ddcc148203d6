/*
 * Called by the latest tab's adapter with a value last. A stored latest-tab token of "0" removes
 * the adapter's loading footer, and any other token starts a load for last + 1 on this callback's
 * tab.
 */
package app.anim;

import app.ui.adapters.TrendingAdapter;

public class PrimaryPagingCallback implements TrendingAdapter.PositionListener {

    private final RelatedVideosFragment fragment;
    private final int position;

    public PrimaryPagingCallback(RelatedVideosFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onPositionChanged(int last) {
        if (RelatedVideosFragment.latestPageToken.equalsIgnoreCase("0")) {
            RelatedVideosFragment.getLatestAdapter(fragment).removeLoadingFooter();
        } else {
            RelatedVideosFragment.startLoadFor(fragment, last + 1, position);
        }
    }
}
