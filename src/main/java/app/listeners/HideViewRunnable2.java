/*
 * LikeClickListener3 posts this 900 ms after the heart animation starts; it sets the row's
 * likeAnimation view to GONE.
 */
package app.listeners;

import android.view.View;

public class HideViewRunnable2 implements Runnable {
    public final LikeClickListener3 holder;

    public HideViewRunnable2(LikeClickListener3 holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.holder.likeAnimation.setVisibility(View.GONE);
    }
}
