/*
 * Handles the like button on a poptiktok video row. Every tap first asks AdManager to show an
 * interstitial, then looks up the item's title in the favorites store. If isFavorite returns true,
 * it plays the zoom_out animation, saves through the network helper and sets the like2_tiktok
 * icon. Otherwise it removes the title from the store and sets the like_tiktok icon.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.poptiktok;
import app.core.AdManager;
import app.model.ShareData;
import support.outline.AdLoader;

import java.util.List;

public class LikeToggleClick implements View.OnClickListener {
    public final poptiktok.VideoAdapter.VideoViewHolder holder;
    public final int position;
    public final List items;
    public final poptiktok.VideoAdapter outer;

    public LikeToggleClick(poptiktok.VideoAdapter outer, List items, int position, poptiktok.VideoAdapter.VideoViewHolder holder) {
        this.outer = outer;
        this.items = items;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        AdManager.getInstance(outer.activity).showInterstitialAd(outer.activity);
        // Items are matched by title alone, so two items with the same title share one favorite
        // state.
        if (poptiktok.getFavoritesStore(outer.activity).isFavorite(((ShareData) items.get(position)).title)) {
            holder.likeAnimation.setVisibility(View.VISIBLE);
            Animation zoom = AnimationUtils.loadAnimation(outer.activity, R.anim.zoom_out);
            holder.likeAnimation.startAnimation(zoom);
            // HideVisibilityRunnable hides the animation view again 900 ms after the animation
            // starts.
            new Handler().postDelayed(new HideVisibilityRunnable(this), 900);
            // The save receives the whole items list and the position, plus a value built by
            // AdLoader.load from the activity's listType.
            poptiktok.getNetworkHelper(outer.activity).saveFavorite(poptiktok.getFavoritesStore(outer.activity), items, position,
                    AdLoader.load(new StringBuilder(), outer.activity.listType, ""));
            // The icon changes immediately in both branches, without waiting on saveFavorite or
            // removeFavorite.
            holder.favoriteIcon.setImageDrawable(outer.activity.getResources()
                    .getDrawable(R.drawable.like2_tiktok));
        } else {
            poptiktok.getFavoritesStore(outer.activity).removeFavorite(((ShareData) items.get(position)).title);
            holder.favoriteIcon.setImageDrawable(outer.activity.getResources()
                    .getDrawable(R.drawable.like_tiktok));
        }
    }
}
