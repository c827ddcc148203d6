/*
 * Runs after a tap on a row held by LikeClickListener2. Unless a share is pending on the favtiktok
 * activity, it toggles the row's video: a playing video is paused and the play button is shown and
 * animated, and a paused video is started with the button hidden.
 */
package app.listeners;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.favtiktok;

public class VideoPlaybackToggleRunnable implements Runnable {
    public final LikeClickListener2 host;

    public VideoPlaybackToggleRunnable(LikeClickListener2 host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (!favtiktok.isPendingShare(host.owner.outer)) {
            if (host.entry.videoView.isPlaying()) {
                host.entry.playButton.setVisibility(android.view.View.VISIBLE);
                host.entry.videoView.pause();
                Animation anim = AnimationUtils.loadAnimation(host.owner.outer, R.anim.zoom_out_playbtn);
                host.entry.playButton.startAnimation(anim);
            } else {
                host.entry.playButton.setVisibility(android.view.View.GONE);
                host.entry.videoView.start();
            }
        }
        // Both pending flags are cleared on every run, so a pending share suppresses just this one
        // toggle.
        favtiktok.setPendingDownload(host.owner.outer, false);
        favtiktok.setPendingShare(host.owner.outer, false);
        // Setting host.handler to null drops the host's reference once this run has finished.
        host.handler = null;
    }
}
