package app.listeners;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.poptiktok;

import java.util.List;

import app.model.ShareData;

public class LikeClickListener implements View.OnClickListener {

    public final com.belvilix.allvideostatus.activity.poptiktok.VideoAdapter owner;
    public final List items;
    public final int position;
    /**
     * handler and hideRunnable are assigned on a first tap; handler is null again once that tap's
     * toggle has run or been cancelled, so it tells whether this listener's own first tap is pending.
     */
    public Handler handler;
    public Runnable hideRunnable;
    public final com.belvilix.allvideostatus.activity.poptiktok.VideoAdapter.VideoViewHolder holder;

    public LikeClickListener(com.belvilix.allvideostatus.activity.poptiktok.VideoAdapter videoAdapter, List list, int i, com.belvilix.allvideostatus.activity.poptiktok.VideoAdapter.VideoViewHolder viewHolder) {
        this.owner = videoAdapter;
        this.items = list;
        this.position = i;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        // A second tap within 500 ms is a double tap and likes the video; otherwise playback is toggled
        if (poptiktok.isAdsLoading(this.owner.activity) && this.handler != null) {
            // The ads-loading flag marks a pending first tap, shared by all items of the screen;
            // with this listener's handler set, that first tap was on this item, so this is the
            // second tap within 500 ms.
            poptiktok.setRefreshing(this.owner.activity, true);
            // If the title is not in the favorites store yet (isFavorite is true), the favorite is
            // saved and the icon changes. Otherwise only the animation plays.
            if (poptiktok.getFavoritesStore(this.owner.activity).isFavorite(((ShareData) this.items.get(this.position)).title)) {
                this.holder.likeAnimation.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(this.owner.activity, R.anim.zoom_out);
                this.holder.likeAnimation.startAnimation(animation);
                new Handler().postDelayed(new HideBadgeRunnable(this), 500);
                poptiktok.getNetworkHelper(this.owner.activity)
                        .saveFavorite(poptiktok.getFavoritesStore(this.owner.activity), this.items, this.position, this.owner.activity.listType + "");
                this.holder.favoriteIcon.setImageDrawable(this.owner.activity.getResources().getDrawable(R.drawable.like2_tiktok));
            } else {
                this.holder.likeAnimation.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(this.owner.activity, R.anim.zoom_out);
                this.holder.likeAnimation.startAnimation(animation);
                new Handler().postDelayed(new HideViewTask(this), 500);
            }
            // Removing the pending toggle stops a double tap from also pausing or starting the
            // video.
            this.handler.removeCallbacks(this.hideRunnable);
            this.handler = null;
            // The flags are cleared so the next tap is treated as a new first tap.
            poptiktok.setAdsLoading(this.owner.activity, false);
            poptiktok.setRefreshing(this.owner.activity, false);
            return;
        }
        // First tap: mark it as pending and schedule the playback toggle for 500 ms later.
        poptiktok.setAdsLoading(this.owner.activity, true);
        this.handler = new Handler();
        this.hideRunnable = new VideoPlaybackToggle(this);
        this.handler.postDelayed(this.hideRunnable, 500);
    }
}
