package app.listeners;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.cattiktok;

import java.util.List;

import app.model.ShareData;
import support.outline.AdLoader;

public class VideoLikeClickListener implements View.OnClickListener {
    public Handler handler;
    public final List videos;
    public final int position;
    public final com.belvilix.allvideostatus.activity.cattiktok.CatTiktokHolder.CatTiktokItemHolder holder;
    public final com.belvilix.allvideostatus.activity.cattiktok.CatTiktokHolder owner;
    public Runnable pendingRunnable;

    public VideoLikeClickListener(com.belvilix.allvideostatus.activity.cattiktok.CatTiktokHolder owner, List items, int position, com.belvilix.allvideostatus.activity.cattiktok.CatTiktokHolder.CatTiktokItemHolder holder) {
        this.owner = owner;
        this.videos = items;
        this.position = position;
        this.holder = holder;
    }

    /**
     * The first tap sets the pending flag and schedules PlaybackToggleRunnable for 500 ms. A
     * second tap inside that window takes the like branch instead.
     */
    @Override
    public void onClick(View v) {
        // A second tap while this listener's first one is still pending (handler set) is handled
        // as a double tap; the pending flag is shared by all items, so a tap on another item is
        // that item's first tap.
        if (cattiktok.isTapPending(owner.activity) && handler != null) {
            owner.activity.videoPlaying = true;
            // Both branches show the heart animation. Only when isFavorite returns true (title not
            // stored yet) is the favorite saved and the icon switched to the liked drawable.
            if (cattiktok.getLikeDatabase(owner.activity).isFavorite(((ShareData) videos.get(position)).title)) {
                holder.likeAnimation.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(owner.activity, R.anim.zoom_out);
                holder.likeAnimation.startAnimation(animation);
                new Handler().postDelayed(new HidePlayerOverlayRunnable(this), 500);
                cattiktok.getLikeSender(owner.activity)
                        .saveFavorite(cattiktok.getLikeDatabase(owner.activity), videos, position, AdLoader.load(new StringBuilder(), owner.activity.origin, ""));
                holder.favoriteIcon.setImageDrawable(owner.activity.getResources().getDrawable(R.drawable.like2_tiktok));
            } else {
                holder.likeAnimation.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(owner.activity, R.anim.zoom_out);
                holder.likeAnimation.startAnimation(animation);
                new Handler().postDelayed(new HidePlayerButtonRunnable(this), 500);
            }
            // Cancels the runnable scheduled by the first tap, so a double tap does not also
            // toggle playback.
            handler.removeCallbacks(pendingRunnable);
            handler = null;
            // Clearing the shared flag means the next tap opens a fresh 500 ms window.
            cattiktok.setTapPending(owner.activity, false);
            owner.activity.videoPlaying = false;
            return;
        }
        // The flag is set before posting, so a tap arriving before the runnable fires sees it as
        // pending.
        cattiktok.setTapPending(owner.activity, true);
        handler = new Handler();
        pendingRunnable = new PlaybackToggleRunnable(this);
        handler.postDelayed(pendingRunnable, 500);
    }
}
