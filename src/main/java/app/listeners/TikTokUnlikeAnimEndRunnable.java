/*
 * Runs as a delayed task from TikTokTapClick's double tap on the branch that saves nothing, and
 * hides the item's like animation view after 500 ms.
 */
package app.listeners;

import android.view.View;

public class TikTokUnlikeAnimEndRunnable implements Runnable {

    public final TikTokTapClick owner;

    public TikTokUnlikeAnimEndRunnable(TikTokTapClick click) {
        this.owner = click;
    }

    @Override
    public void run() {
        owner.holder.likeAnimation.setVisibility(View.GONE);
    }
}
