package app.listeners;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.favtiktok;

import app.model.ShareData;

import java.util.List;

/**
 * Tells a single tap from a double tap on a list item, using favtiktok's pending-download flag as
 * the shared 500 ms window.
 */
public class LikeClickListener2 implements View.OnClickListener {

    public final com.belvilix.allvideostatus.activity.favtiktok.StatusAdapter owner;
    public final List items;
    public final int index;
    public final com.belvilix.allvideostatus.activity.favtiktok.StatusAdapter.StatusViewHolder entry;
    public Handler handler;
    public Runnable pendingRunnable;

    public LikeClickListener2(com.belvilix.allvideostatus.activity.favtiktok.StatusAdapter owner, List items, int index, com.belvilix.allvideostatus.activity.favtiktok.StatusAdapter.StatusViewHolder entry) {
        this.owner = owner;
        this.items = items;
        this.index = index;
        this.entry = entry;
    }

    @Override
    public void onClick(View view) {
        final boolean updateFav;
        // a second tap within 500 ms of this listener's own first tap (handler set) is handled as a
        // double tap; the flag is shared by all items, so a tap on another item is its first tap
        if (favtiktok.isPendingDownload(owner.activity) && handler != null) {

            favtiktok.setPendingShare(owner.activity, true);
            // Only when isFavorite returns true (title not stored yet) is the favorite stored and the
            // button switched to the liked drawable. Otherwise only the zoom animation plays.
            updateFav = favtiktok.getFavorites(owner.activity).isFavorite(((ShareData) items.get(index)).title);
            if (updateFav) {
                entry.likeAnimation.setVisibility(View.VISIBLE);

                Animation zoomOutAnimation = AnimationUtils.loadAnimation(owner.activity, R.anim.zoom_out);
                entry.likeAnimation.startAnimation(zoomOutAnimation);

                // The animation view is hidden again after 500 ms, the same length as the tap
                // window.
                new Handler().postDelayed(new HideUnlikeAnimRunnable(LikeClickListener2.this), 500);

                favtiktok
                        .getNetworkHelper(owner.activity)
                        .saveFavorite(favtiktok.getFavorites(owner.activity), items, index, owner.activity.orientation + "");
                entry.favoriteButton.setImageDrawable(owner.activity.getResources().getDrawable(R.drawable.like2_tiktok));
            } else {
                entry.likeAnimation.setVisibility(View.VISIBLE);

                Animation zoomOutAnimation = AnimationUtils.loadAnimation(owner.activity, R.anim.zoom_out);
                entry.likeAnimation.startAnimation(zoomOutAnimation);

                new Handler().postDelayed(new HideLikeIconRunnable(LikeClickListener2.this), 500);
            }
            // Cancels the single-tap action queued by the first tap, so a double tap never also
            // runs it. Both flags are then cleared for the next tap.
            handler.removeCallbacks(pendingRunnable);
            handler = null;
            favtiktok.setPendingDownload(owner.activity, false);
            favtiktok.setPendingShare(owner.activity, false);

        } else {
            favtiktok.setPendingDownload(owner.activity, true);
            // Kept in fields so the second tap can cancel this exact runnable; handler is null again
            // once it has run or been cancelled.
            handler = new Handler();
            pendingRunnable = new VideoPlaybackToggleRunnable(LikeClickListener2.this);
            // Runs after 500 ms unless a second tap cancels it first.
            handler.postDelayed(pendingRunnable, 500);
        }
    }
}
