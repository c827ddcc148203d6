/*
 * Posted by ZoomOutClickListener 500 ms after a click, it shows the item's progress bar and starts
 * the rotate animation on it.
 */
package app.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.belvilix.allvideostatus.R;

// Task showing the rotate animation on the clicked app item
public class ShowRotatingAnimTask implements Runnable {
    public final ZoomOutClickListener clickHolder;

    public ShowRotatingAnimTask(ZoomOutClickListener clickHolder) {
        this.clickHolder = clickHolder;
    }

    @Override
    public void run() {
        clickHolder.innerHolder.progressBar.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(clickHolder.backHolder.back, R.anim.rotate);
        // Without fill-after the bar returns to its starting state when the animation ends.
        animation.setFillAfter(false);
        clickHolder.innerHolder.progressBar.startAnimation(animation);
    }
}
