/*
 * On a swipe refresh, resets the state of the tab this listener was built for, either the latest
 * tab or the other one. That means the adapter's items, the static video list, the ad counter and
 * the page token, which goes back to "1". It then starts loading page 1 for that tab.
 */
package app.anim;

import android.support.v4.widget.SwipeRefreshLayout;

public class RefreshListener3 implements SwipeRefreshLayout.OnRefreshListener {

    private final RelatedVideosFragment fragment;
    private final int position;

    public RefreshListener3(RelatedVideosFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onRefresh() {
        if (position == RelatedVideosFragment.latestTab) {
            RelatedVideosFragment.getLatestAdapter(fragment).clearItems();
            RelatedVideosFragment.latestVideos.clear();
            RelatedVideosFragment.latestAdCounter = 0;
            RelatedVideosFragment.latestPageToken = "1";
        } else {
            RelatedVideosFragment.getOtherAdapter(fragment).clearItems();
            RelatedVideosFragment.otherVideos.clear();
            RelatedVideosFragment.otherAdCounter = 0;
            RelatedVideosFragment.otherPageToken = "1";
        }

        RelatedVideosFragment.startLoadFor(fragment, 1, position);
    }
}
