/*
 * Hides the thumbnail of the item held by a VideoPreparedListener2 when run; that listener posts
 * it one second after starting the thumbnail fade.
 */
package app.listeners;

import android.view.View;

// Hides thumbnail view for VideoPreparedListener2
public class HideViewTask2 implements Runnable {
    public final VideoPreparedListener2 holder;

    public HideViewTask2(VideoPreparedListener2 holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.holder.thumbView.setVisibility(View.GONE);
    }
}
