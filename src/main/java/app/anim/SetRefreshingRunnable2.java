/*
 * When run, sets the fragment's swipe refresh spinner to the value fixed at construction, so the
 * change can be posted and run later.
 */
package app.anim;

public class SetRefreshingRunnable2 implements Runnable {

    private final RelatedVideosFragment fragment;
    private final boolean refreshing;

    public SetRefreshingRunnable2(RelatedVideosFragment fragment, boolean refreshing) {
        this.fragment = fragment;
        this.refreshing = refreshing;
    }

    @Override
    public void run() {
        RelatedVideosFragment.getRefreshLayout(fragment).setRefreshing(refreshing);
    }
}
