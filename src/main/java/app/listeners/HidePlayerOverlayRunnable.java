/*
 * Posted task that hides the heart overlay of the VideoLikeClickListener's row by setting
 * likeAnimation to GONE.
 */
package app.listeners;

import android.view.View;

public class HidePlayerOverlayRunnable implements Runnable {
    public final VideoLikeClickListener holder;

    public HidePlayerOverlayRunnable(final VideoLikeClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.holder.likeAnimation.setVisibility(View.GONE);
    }
}
