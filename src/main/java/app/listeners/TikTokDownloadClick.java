/*
 * Toggles a favorite for one video in acttiktok's list. Each click first asks AdManager for an
 * interstitial, then checks the favorites store for the entry's title. If isFavorite returns true,
 * it plays the zoom-out like animation and schedules TikTokLikeHideRunnable for 900 ms later. It
 * also saves the entry under the current tab and sets the like2_tiktok icon. Otherwise it removes
 * the title and sets like_tiktok. The store and saver are fetched through acttiktok's static
 * accessors on each use.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.acttiktok;

import java.util.List;

import app.core.AdManager;
import app.model.ShareData;

public class TikTokDownloadClick implements View.OnClickListener {

    public final com.belvilix.allvideostatus.activity.acttiktok.StatusAdapter owner;
    /**
     * list and position are read at click time, so the entry toggled is whatever sits at position
     * then.
     */
    public final List<ShareData> list;
    public final int position;
    /**
     * Holds likeAnimation and favoriteIcon; TikTokLikeHideRunnable reaches likeAnimation through
     * this field.
     */
    public final com.belvilix.allvideostatus.activity.acttiktok.StatusAdapter.StatusViewHolder holder;

    public TikTokDownloadClick(com.belvilix.allvideostatus.activity.acttiktok.StatusAdapter adapter, List<ShareData> list, int position, com.belvilix.allvideostatus.activity.acttiktok.StatusAdapter.StatusViewHolder holder) {
        this.owner = adapter;
        this.list = list;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        // No ad listener is attached here, and the toggle below follows this call directly.
        AdManager.getInstance(owner.activity).showInterstitialAd(owner.activity);

        if (acttiktok.getFavoritesStore(owner.activity).isFavorite(list.get(position).title)) {
            holder.likeAnimation.setVisibility(View.VISIBLE);
            Animation zoomOutAnimation = AnimationUtils.loadAnimation(owner.activity, R.anim.zoom_out);
            holder.likeAnimation.startAnimation(zoomOutAnimation);

            Handler handler = new Handler();
            // 900 ms is the delay before likeAnimation is set back to GONE, counted from when the
            // animation starts.
            handler.postDelayed(new TikTokLikeHideRunnable(this), 900);
            // Adding "" turns tabType into the String key passed to saveFavorite.
            acttiktok.getFavoritesSaver(owner.activity).saveFavorite(acttiktok.getFavoritesStore(owner.activity), list, position, owner.activity.tabType + "");
            holder.favoriteIcon.setImageDrawable(owner.activity.getResources().getDrawable(R.drawable.like2_tiktok));
        } else {
            // The entry is removed by title, the same key isFavorite checks.
            acttiktok.getFavoritesStore(owner.activity).removeFavorite(list.get(position).title);
            holder.favoriteIcon.setImageDrawable(owner.activity.getResources().getDrawable(R.drawable.like_tiktok));
        }


    }
}
