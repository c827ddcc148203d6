/*
 * Sets the likeAnimation view of the row reached through VideoLikeClickListener to GONE, taking it
 * out of layout.
 */
package app.listeners;

import android.view.View;

public class HidePlayerButtonRunnable implements Runnable {
    public final VideoLikeClickListener holder;

    public HidePlayerButtonRunnable(final VideoLikeClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.holder.likeAnimation.setVisibility(View.GONE);
    }
}
