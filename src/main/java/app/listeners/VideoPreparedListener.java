/*
 * Once a favorites item's video is ready, hides its spinner, loops playback and fades the
 * thumbnail out over one second. HideProgressRunnable is posted for when the fade ends.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import com.belvilix.allvideostatus.activity.favtiktok;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final com.belvilix.allvideostatus.activity.favtiktok.StatusAdapter.StatusViewHolder holder;

    public VideoPreparedListener(com.belvilix.allvideostatus.activity.favtiktok.StatusAdapter adapter, com.belvilix.allvideostatus.activity.favtiktok.StatusAdapter.StatusViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        holder.progressBar.setVisibility(View.GONE);
        // Looping is set on the prepared player itself, so it applies to this video only.
        mediaPlayer.setLooping(true);
        holder.thumbnailView.animate().alpha(0.0f).setDuration(1000);
        new Handler().postDelayed(new HideProgressRunnable(this), 1000);
    }
}
