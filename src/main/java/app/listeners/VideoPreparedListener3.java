/*
 * Runs when a poptiktok video item's player is ready. It hides the progress spinner, makes the
 * video loop and fades the thumbnail out over one second. HideViewRunnable then sets the thumbnail
 * to GONE after that same second, so it no longer covers the video.
 */
package app.listeners;

import android.view.View;
import android.media.MediaPlayer;
import android.os.Handler;

import com.belvilix.allvideostatus.activity.poptiktok;

public class VideoPreparedListener3 implements MediaPlayer.OnPreparedListener {
    public final poptiktok.VideoAdapter.VideoViewHolder viewHolder;

    public VideoPreparedListener3(poptiktok.VideoAdapter parent, poptiktok.VideoAdapter.VideoViewHolder video) {
        this.viewHolder = video;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        this.viewHolder.progress.setVisibility(View.GONE);
        mediaPlayer.setLooping(true);
        this.viewHolder.thumbnail.animate().alpha(0).setDuration(1000);
        new Handler().postDelayed(new HideViewRunnable(this), 1000);
    }
}
