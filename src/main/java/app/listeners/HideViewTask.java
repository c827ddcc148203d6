/*
 * Hides the like animation of the item whose LikeClickListener posted this task, 500 ms after a
 * double tap.
 */
package app.listeners;

import android.view.View;

public class HideViewTask implements Runnable {
    public final LikeClickListener holder;

    public HideViewTask(LikeClickListener clickListener) {
        this.holder = clickListener;
    }

    @Override
    public void run() {
        holder.holder.likeAnimation.setVisibility(View.GONE);
    }
}
