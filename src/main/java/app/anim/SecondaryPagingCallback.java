/*
 * Paging callback for the non-latest tab. When the other tab's token is "0" its adapter's loading
 * footer is removed; otherwise a load of last + 1 starts for this callback's tab.
 */
package app.anim;

import app.ui.adapters.TrendingAdapter;

public class SecondaryPagingCallback implements TrendingAdapter.PositionListener {

    private final RelatedVideosFragment fragment;
    private final int position;

    public SecondaryPagingCallback(RelatedVideosFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onPositionChanged(int last) {
        if (RelatedVideosFragment.otherPageToken.equalsIgnoreCase("0")) {
            RelatedVideosFragment.getOtherAdapter(fragment).removeLoadingFooter();
        } else {
            RelatedVideosFragment.startLoadFor(fragment, last + 1, position);
        }
    }
}
