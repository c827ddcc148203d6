/*
 * Runs 500 ms after a single tap in LikeClickListener unless a second tap cancels it first. It
 * toggles the item's playback and then resets the shared tap state.
 */
package app.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.poptiktok;

public class VideoPlaybackToggle implements Runnable {
    public final LikeClickListener holder;

    public VideoPlaybackToggle(LikeClickListener clickListener) {
        this.holder = clickListener;
    }

    @Override
    public void run() {

        // The refreshing flag is set while a double tap is handled. If it is set, the toggle is
        // skipped and only the reset below runs.
        if (!poptiktok.isRefreshing(this.holder.owner.activity)) {
            if (this.holder.holder.videoView.isPlaying()) {
                this.holder.holder.playButton.setVisibility(View.VISIBLE);
                this.holder.holder.videoView.pause();
                Animation animation = AnimationUtils.loadAnimation(this.holder.owner.activity, R.anim.zoom_out_playbtn);
                this.holder.holder.playButton.startAnimation(animation);
            } else {
                this.holder.holder.playButton.setVisibility(View.GONE);
                this.holder.holder.videoView.start();
            }
        }
        // Clearing both flags and the handler lets the next tap begin a new single-or-double
        // decision.
        poptiktok.setAdsLoading(this.holder.owner.activity, false);
        poptiktok.setRefreshing(this.holder.owner.activity, false);
        this.holder.handler = null;
    }
}
