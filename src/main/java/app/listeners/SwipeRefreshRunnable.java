/*
 * Queued task that turns the actcatvideo swipe-refresh spinner on or off according to the stored
 * flag, so the change can run later rather than inline.
 */
package app.listeners;

import com.belvilix.allvideostatus.activity.actcatvideo;

public class SwipeRefreshRunnable implements Runnable {
    public final actcatvideo activity;
    public final boolean refreshing;

    public SwipeRefreshRunnable(actcatvideo activity, boolean refreshing) {
        this.activity = activity;
        this.refreshing = refreshing;
    }

    @Override
    public void run() {
        actcatvideo.getSwipeRefresh(activity).setRefreshing(refreshing);
    }
}
