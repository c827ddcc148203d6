/*
 * LikeToggleClick posts this 900 ms after starting its zoom animation; when run, it sets that
 * holder's like animation view to GONE.
 */
package app.listeners;

import android.view.View;

public class HideVisibilityRunnable implements Runnable {
    public final LikeToggleClick outer;

    public HideVisibilityRunnable(LikeToggleClick outer) {
        this.outer = outer;
    }

    @Override public void run() {
        outer.holder.likeAnimation.setVisibility(View.GONE);
    }
}
