/*
 * Gives a download card a press effect: the card shrinks to 92% on touch down and returns to full
 * size on release, over 50 ms each. Returning false in every case leaves the event unconsumed, so
 * the card's own click handling still runs.
 */
package app.ui.adapters;

import android.view.MotionEvent;
import android.view.View;

public class ScaleTouchListener implements View.OnTouchListener {

    public final DownloadAdapter.DownloadViewHolder holder;

    public ScaleTouchListener(DownloadAdapter download, DownloadAdapter.DownloadViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        try {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                holder.card.clearAnimation();
                holder.card.animate().scaleX(0.92f).setDuration(50).start();
                holder.card.animate().scaleY(0.92f).setDuration(50).start();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                holder.card.clearAnimation();
                holder.card.animate().scaleX(1f).setDuration(50).start();
                holder.card.animate().scaleY(1f).setDuration(50).start();
            } else if (MotionEvent.ACTION_MOVE == event.getAction()) {
                return false;
            } else {
                holder.card.clearAnimation();
                holder.card.animate().scaleX(1f).setDuration(50).start();
                holder.card.animate().scaleY(1f).setDuration(50).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
}
