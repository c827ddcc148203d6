/*
 * Sets the likeAnimation view of the entry held by the host LikeClickListener2 to GONE whenever it
 * is run.
 */
package app.listeners;

public class HideUnlikeAnimRunnable implements Runnable {
    public final LikeClickListener2 host;

    public HideUnlikeAnimRunnable(LikeClickListener2 host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.entry.likeAnimation.setVisibility(android.view.View.GONE);
    }
}
