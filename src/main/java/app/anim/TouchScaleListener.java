package app.anim;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener shared by category card views. It scales the card
 * when the user presses and restores the scale on release, providing a
 * simple tactile feedback.
 */
public class TouchScaleListener implements View.OnTouchListener {
    public final CategoryFragment.CategoryAdapter.CategoryViewHolder holder;

    public TouchScaleListener(CategoryFragment.CategoryAdapter adapter, CategoryFragment.CategoryAdapter.CategoryViewHolder holder) {
        this.holder = holder;

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            // On ACTION_DOWN the card shrinks to 92% over 50 ms.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                holder.card.clearAnimation();
                holder.card.animate().scaleX(0.92f).setDuration(50).start();
                holder.card.animate().scaleY(0.92f).setDuration(50).start();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                holder.card.clearAnimation();
                holder.card.animate().scaleX(1.0f).setDuration(50).start();
                holder.card.animate().scaleY(1.0f).setDuration(50).start();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                return false;

            } else {

                // Cancel and every other action restore full size, so a gesture taken over by
                // scrolling does not leave the card shrunk.
                holder.card.clearAnimation();
                holder.card.animate().scaleX(1.0f).setDuration(50).start();
                holder.card.animate().scaleY(1.0f).setDuration(50).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This always returns false, so the click listener on the same card still gets the tap.
        return false;
    }
}
