/*
 * Runs as a delayed task posted by TikTokDownloadClick and sets the item's like animation view to
 * GONE 900 ms after the animation starts.
 */
package app.listeners;

import android.view.View;

public class TikTokLikeHideRunnable implements Runnable {

    public final TikTokDownloadClick owner;

    public TikTokLikeHideRunnable(TikTokDownloadClick click) {
        this.owner = click;
    }

    @Override
    public void run() {
        owner.holder.likeAnimation.setVisibility(View.GONE);
    }
}
