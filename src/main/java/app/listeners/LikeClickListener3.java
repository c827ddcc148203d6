/*
 * Handles the like button of a cattiktok row and toggles whether the row's ShareData title is a
 * stored favorite. Every click first asks AdManager to show an interstitial, then checks the store
 * returned by cattiktok.getFavoritesStore. Saving goes through the network helper with the whole
 * items list, the position, and the activity's origin as text, plays a zoom animation on the heart
 * view, and schedules HideViewRunnable2 to hide that view after 900 ms. Removing a favorite only
 * swaps the icon back.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.cattiktok;

import java.util.List;

import app.core.AdManager;
import app.model.ShareData;

public class LikeClickListener3 implements View.OnClickListener {
    public final com.belvilix.allvideostatus.activity.cattiktok.CatTiktokHolder outer;
    public final List items;
    public final int position;
    public final com.belvilix.allvideostatus.activity.cattiktok.CatTiktokHolder.CatTiktokItemHolder holder;

    public LikeClickListener3(com.belvilix.allvideostatus.activity.cattiktok.CatTiktokHolder outer, List items, int position, com.belvilix.allvideostatus.activity.cattiktok.CatTiktokHolder.CatTiktokItemHolder holder) {
        this.outer = outer;
        this.items = items;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        AdManager.getInstance(outer.activity).showInterstitialAd(outer.activity);
        // Whether the title is already stored picks the branch: isFavorite is true for a title not
        // stored yet, which plays the heart animation and is saved; a stored title is removed.
        if (cattiktok.getFavoritesStore(outer.activity).isFavorite(((ShareData) items.get(position)).title)) {
            holder.likeAnimation.setVisibility(View.VISIBLE);
            Animation fadeIn = AnimationUtils.loadAnimation(outer.activity, R.anim.zoom_out);
            holder.likeAnimation.startAnimation(fadeIn);
            // The delayed task keeps this listener so it can reach the row holder and hide the
            // heart view after 900 ms.
            new Handler().postDelayed(new HideViewRunnable2(this), 900);
            // origin + "" turns the origin value into its string form for saveFavorite.
            cattiktok.getNetworkHelper(outer.activity).saveFavorite(cattiktok.getFavoritesStore(outer.activity),items,position,outer.activity.origin + "");
            holder.favoriteIcon.setImageDrawable(outer.activity.getResources().getDrawable(R.drawable.like2_tiktok));
        } else {
            cattiktok.getFavoritesStore(outer.activity).removeFavorite(((ShareData) items.get(position)).title);
            holder.favoriteIcon.setImageDrawable(outer.activity.getResources().getDrawable(R.drawable.like_tiktok));
        }
    }
}
