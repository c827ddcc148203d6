/*
 * When run, hides the thumbnail view of the holder kept by the VideoPreparedListener by setting it
 * to GONE.
 */
package app.listeners;

import android.view.View;

public class HideProgressRunnable implements Runnable {
    public final VideoPreparedListener owner;

    public HideProgressRunnable(VideoPreparedListener owner) {
        this.owner = owner;
    }

    @Override public void run() {
        owner.holder.thumbnailView.setVisibility(View.GONE);
    }
}
