/*
 * Delayed task from VideoPreparedListener4 that removes the faded thumbnail from layout after its
 * 1000 ms alpha animation.
 */
package app.listeners;

import android.view.View;

public class HideAnimatedViewRunnable implements Runnable {
    public final VideoPreparedListener4 holder;

    public HideAnimatedViewRunnable(final VideoPreparedListener4 holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.holder.thumbView.setVisibility(View.GONE);
    }
}
