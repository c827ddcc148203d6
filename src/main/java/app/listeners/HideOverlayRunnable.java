/*
 * When run, sets the back-to-top view of the FabScrollListener's activity to GONE; the lint
 * suppression covers that visibility call.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;

public class HideOverlayRunnable implements Runnable {
    public final FabScrollListener owner;

    public HideOverlayRunnable(FabScrollListener owner) {
        this.owner = owner;
    }

    @SuppressLint("WrongConstant")
    @Override public void run() {
        owner.activity.backToTop.setVisibility(View.GONE);
    }
}
