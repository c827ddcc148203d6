/*
 * Prepared callback for a cattiktok item: hides the spinner, loops the video and fades the
 * thumbnail out over one second, then HideViewTask2 removes it.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import com.belvilix.allvideostatus.activity.cattiktok;

// Video prepared listener for category TikTok player
public class VideoPreparedListener2 implements MediaPlayer.OnPreparedListener {
    public final com.belvilix.allvideostatus.activity.cattiktok.CatTiktokHolder.CatTiktokItemHolder holder;

    public VideoPreparedListener2(com.belvilix.allvideostatus.activity.cattiktok.CatTiktokHolder catHolder, com.belvilix.allvideostatus.activity.cattiktok.CatTiktokHolder.CatTiktokItemHolder itemHolder) {
        this.holder = itemHolder;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        holder.progressBar.setVisibility(View.GONE);
        mp.setLooping(true);
        // The hide is posted with the same 1000 ms delay as the fade, so the view is removed about
        // when the fade ends; the catHolder argument is not kept.
        holder.thumbView.animate().alpha(0.0f).setDuration(1000L);
        new Handler().postDelayed(new HideViewTask2(this), 1000L);
    }
}
