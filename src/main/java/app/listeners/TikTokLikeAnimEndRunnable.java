/*
 * Runs as a delayed task from TikTokTapClick's double tap and hides the item's like animation view
 * 500 ms after it starts.
 */
package app.listeners;

import android.view.View;

public class TikTokLikeAnimEndRunnable implements Runnable {

    public final TikTokTapClick owner;

    public TikTokLikeAnimEndRunnable(TikTokTapClick click) {
        this.owner = click;
    }

    @Override
    public void run() {
        owner.holder.likeAnimation.setVisibility(View.GONE);
    }
}
