package app.anim;

/**
 * Starts a request only when none is in flight. VideoResponseListener or VideoErrorListener
 * clears the flag when the request ends.
 */
public class LoadPageRunnable implements Runnable {

    private final RelatedVideosFragment fragment;
    private final int page;
    private final int tab;

    public LoadPageRunnable(RelatedVideosFragment fragment, int page, int tab) {
        this.fragment = fragment;
        this.page = page;
        this.tab = tab;
    }

    @Override
    public void run() {
        if (!fragment.loading) {
            fragment.loading = true;
            RelatedVideosFragment.requestVideosFor(fragment, page, tab);
        }
    }
}
