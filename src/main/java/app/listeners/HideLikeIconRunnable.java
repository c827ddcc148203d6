/*
 * When run, sets the likeAnimation view of the host LikeClickListener2's entry to GONE, ending the
 * overlay on that row.
 */
package app.listeners;

public class HideLikeIconRunnable implements Runnable {
    public final LikeClickListener2 host;

    public HideLikeIconRunnable(LikeClickListener2 host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.entry.likeAnimation.setVisibility(android.view.View.GONE);
    }
}
