/*
 * Press feedback for a TrendingAdapter video card, applied to the holder's card on each touch
 * event; the adapter argument is not kept.
 */
package app.ui.adapters;

import android.view.MotionEvent;
import android.view.View;

/**
 * Shrinks the video card to 0.92 scale while pressed; the touch is not consumed.
 */
public class AdTouchListener implements View.OnTouchListener {
    public final TrendingAdapter.VideoViewHolder holder;

    public AdTouchListener(TrendingAdapter adapter, TrendingAdapter.VideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Move events are skipped; down shrinks the card, and up, cancel and any other action
        // restore scale 1, each over 50 ms.
        if (event.getAction() != MotionEvent.ACTION_MOVE) {
            float scale = event.getAction() == MotionEvent.ACTION_DOWN ? 0.92f : 1f;
            holder.card.clearAnimation();
            holder.card.animate().scaleX(scale).scaleY(scale).setDuration(50).start();
        }
        return false;
    }
}
