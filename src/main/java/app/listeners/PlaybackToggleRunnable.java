/*
 * Delayed tap task for a cattiktok row, run through VideoLikeClickListener's handler. It toggles
 * between play and pause unless the activity's videoPlaying flag is set. Afterwards it clears the
 * ads-loading state and videoPlaying, and sets the listener's handler to null.
 */
package app.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.cattiktok;

public class PlaybackToggleRunnable implements Runnable {
    public final VideoLikeClickListener holder;

    public PlaybackToggleRunnable(final VideoLikeClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // When videoPlaying is set, this tap skips the toggle, but the flag is still cleared
        // below.
        if(!holder.owner.activity.videoPlaying) {
            if (holder.holder.videoView.isPlaying()) {
                holder.holder.playButton.setVisibility(View.VISIBLE);
                holder.holder.videoView.pause();
                // The play button gets the zoom_out_playbtn animation only when pausing.
                Animation fadeIn2 = AnimationUtils.loadAnimation(holder.owner.activity, R.anim.zoom_out_playbtn);
                holder.holder.playButton.startAnimation(fadeIn2);
            } else {
                holder.holder.playButton.setVisibility(View.GONE);
                holder.holder.videoView.start();
            }
        }
        cattiktok.setAdsLoading(holder.owner.activity,false);
        holder.owner.activity.videoPlaying = false;
        holder.handler = null;
    }
}
