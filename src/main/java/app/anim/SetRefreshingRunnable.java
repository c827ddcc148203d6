/*
 * Applies a stored refreshing flag to RelatedVideosFragment2's refresh layout when run, so the
 * change can be posted to the view instead of made at once.
 */
package app.anim;

public class SetRefreshingRunnable implements Runnable {
    public final RelatedVideosFragment2 fragment;
    public final boolean refreshing;

    public SetRefreshingRunnable(RelatedVideosFragment2 fragment, boolean refreshing) {
        this.fragment = fragment;
        this.refreshing = refreshing;
    }

    @Override // java.lang.Runnable
    public void run() {
        RelatedVideosFragment2.getRefreshLayout(this.fragment).setRefreshing(this.refreshing);
    }
}
