package app.anim;

public class LoadVideosRunnable implements Runnable {
    public final RelatedVideosFragment2 fragment;
    public final int page;
    public final int tabType;

    /**
     * Arguments are page then tabType, and fetchVideosFor receives them in that same order.
     */
    public LoadVideosRunnable(RelatedVideosFragment2 fragment, int page, int tabType) {
        this.fragment = fragment;
        this.tabType = tabType;
        this.page = page;
    }

    @Override // java.lang.Runnable
    public void run() {
        RelatedVideosFragment2 current = this.fragment;
        // skip when a request is already in flight
        if (current.expanded) {
            return;
        }
        // Set before fetching. VideoListResponseListener or VideoListErrorListener clears it when
        // the request ends.
        current.expanded = true;
        RelatedVideosFragment2.fetchVideosFor(current, this.page, this.tabType);
    }
}
