/*
 * Performs the single-tap action that TikTokTapClick schedules 500 ms after a first tap. Unless
 * doubleTapped is set, it toggles the item's video. A playing video is paused with its play button
 * shown and animated; a paused one starts with the button hidden. It then clears the pending-tap
 * flag, doubleTapped and the click's handler.
 */
package app.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.acttiktok;

public class TikTokTapResetRunnable implements Runnable {

    public final TikTokTapClick owner;

    public TikTokTapResetRunnable(TikTokTapClick click) {
        this.owner = click;
    }

    @Override
    public void run() {

        if (!owner.owner.activity.doubleTapped) {
            if (owner.holder.videoView.isPlaying()) {
                owner.holder.playButton.setVisibility(View.VISIBLE);
                owner.holder.videoView.pause();

                Animation zoomOutAnimation = AnimationUtils.loadAnimation(owner.owner.activity, R.anim.zoom_out_playbtn);
                owner.holder.playButton.startAnimation(zoomOutAnimation);
            } else {
                owner.holder.playButton.setVisibility(View.GONE);
                owner.holder.videoView.start();
            }
        }

        acttiktok.setPendingTap(owner.owner.activity, false);
        owner.owner.activity.doubleTapped = false;
        // With the handler null, TikTokTapClick treats the next tap on this item as a first tap.
        owner.handler = null;
    }
}
