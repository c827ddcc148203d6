/*
 * Hides the like-animation overlay of the row held by the FavLikeClickListener it was built with,
 * and is posted with a delay after that listener starts the animation.
 */
package app.listeners;

import android.view.View;

public class HideLikeAnimRunnable implements Runnable {
    public final FavLikeClickListener host;

    public HideLikeAnimRunnable(FavLikeClickListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.item.likeAnimation.setVisibility(View.GONE);
    }
}
