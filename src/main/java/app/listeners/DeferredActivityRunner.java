/*
 * Queued task that asks actcatvideo for more videos at the stored offsets, using the activity's
 * loading flag as a guard.
 */
package app.listeners;

import com.belvilix.allvideostatus.activity.actcatvideo;

public class DeferredActivityRunner implements Runnable {
    public final actcatvideo activity;
    public final int offsetX;
    public final int offsetY;

    public DeferredActivityRunner(actcatvideo activity, int offsetX, int offsetY) {
        this.activity = activity;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public void run() {
        // Setting loading before the request stops another queued run from starting a second
        // request until the flag is reset.
        if (!activity.loading) {
            activity.loading = true;
            actcatvideo.requestVideos(activity, offsetX, offsetY);
        }
    }
}
