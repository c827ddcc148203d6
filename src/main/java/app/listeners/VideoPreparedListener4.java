/*
 * Prepared callback for an acttiktok status row. When the video is ready, it hides the progress
 * bar, loops playback, and fades the thumbnail out over 1000 ms before HideAnimatedViewRunnable
 * removes it.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import com.belvilix.allvideostatus.activity.acttiktok;

public class VideoPreparedListener4 implements MediaPlayer.OnPreparedListener {
    public final com.belvilix.allvideostatus.activity.acttiktok.StatusAdapter.StatusViewHolder holder;

    public VideoPreparedListener4(com.belvilix.allvideostatus.activity.acttiktok.StatusAdapter statusAdapter, com.belvilix.allvideostatus.activity.acttiktok.StatusAdapter.StatusViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        holder.progressBar.setVisibility(View.GONE);
        mp.setLooping(true);
        holder.thumbView.animate().alpha(0).setDuration(1000);
        // The 1000 ms delay matches the fade, so the thumbnail leaves layout only after it is
        // fully transparent.
        new Handler().postDelayed(new HideAnimatedViewRunnable(this), 1000);
    }
}
