package app.listeners;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.acttiktok;

import java.util.List;

import app.model.ShareData;

/**
 * Tells a single tap from a double tap using a 500 ms window held in the activity's pending-tap
 * flag.
 */
public class TikTokTapClick implements View.OnClickListener {

    public final com.belvilix.allvideostatus.activity.acttiktok.StatusAdapter owner;
    public final com.belvilix.allvideostatus.activity.acttiktok.StatusAdapter.StatusViewHolder holder;
    public final int position;
    public final List<ShareData> list;

    /**
     * Set on a first tap and used on the second tap to cancel the scheduled single-tap action;
     * handler is null again once that action has run or been cancelled.
     */
    public Handler handler;
    public Runnable stopTask;

    public TikTokTapClick(com.belvilix.allvideostatus.activity.acttiktok.StatusAdapter adapter, List<ShareData> list, int position, com.belvilix.allvideostatus.activity.acttiktok.StatusAdapter.StatusViewHolder holder) {
        this.owner = adapter;
        this.list = list;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        // A second tap while this listener's first one is still pending counts as a double tap; the
        // pending flag is shared by all items, so a tap on another item is that item's first tap.
        if (acttiktok.isPendingTap(owner.activity) && handler != null) {
            owner.activity.doubleTapped = true;

            // Both branches play the like animation. isFavorite is true for a title not stored
            // yet: only then is it saved and the icon switched to the liked one.
            if (acttiktok.getFavoritesStore(owner.activity).isFavorite(list.get(position).title)) {
                holder.likeAnimation.setVisibility(View.VISIBLE);
                Animation zoomOutAnimation = AnimationUtils.loadAnimation(owner.activity, R.anim.zoom_out);
                holder.likeAnimation.startAnimation(zoomOutAnimation);

                // This local handler shadows the field. It only schedules the hide.
                Handler handler = new Handler();
                handler.postDelayed(new TikTokLikeAnimEndRunnable(this), 500);

                acttiktok.getFavoritesSaver(owner.activity).saveFavorite(acttiktok.getFavoritesStore(owner.activity), list, position, owner.activity.tabType + "");
                holder.favoriteIcon.setImageDrawable(owner.activity.getResources().getDrawable(R.drawable.like2_tiktok));
            } else {
                holder.likeAnimation.setVisibility(View.VISIBLE);
                Animation zoomOutAnimation = AnimationUtils.loadAnimation(owner.activity, R.anim.zoom_out);
                holder.likeAnimation.startAnimation(zoomOutAnimation);

                Handler handler = new Handler();
                handler.postDelayed(new TikTokUnlikeAnimEndRunnable(this), 500);
            }

            // Uses the field handler from the first tap, so the single-tap play or pause never
            // runs for a double tap.
            handler.removeCallbacks(stopTask);
            handler = null;
            acttiktok.setPendingTap(owner.activity, false);
            owner.activity.doubleTapped = false;

        } else {

            // First tap: marks the tap as pending and schedules TikTokTapResetRunnable, which acts
            // only if no second tap comes within 500 ms.
            acttiktok.setPendingTap(owner.activity, true);

            handler = new Handler();
            stopTask = new TikTokTapResetRunnable(this);
            handler.postDelayed(stopTask, 500);
        }

    }
}
