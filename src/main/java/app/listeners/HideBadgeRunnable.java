/*
 * When run, sets the like animation view of the LikeClickListener's holder to GONE.
 */
package app.listeners;

import android.view.View;

public class HideBadgeRunnable implements Runnable {
    public final LikeClickListener owner;

    public HideBadgeRunnable(LikeClickListener owner) {
        this.owner = owner;
    }

    @Override public void run() {
        owner.holder.likeAnimation.setVisibility(View.GONE);
    }
}
