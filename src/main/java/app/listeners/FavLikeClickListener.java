/*
 * Handles a favourites row's like button. It first asks the AdManager singleton to show an
 * interstitial, then branches on whether the favorites store reports the row's title. Each branch
 * sets the heart drawable and reloads SubCategoryFragment's static adapter items from loadVideos,
 * keyed by the activity's orientation as a string. It then notifies the adapter's observers so the
 * grid redraws. Entries in list must be ShareData, because title is read through a cast.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.model.ShareData;
import app.core.AdManager;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.favtiktok;

import java.util.List;

/**
 * Flips a video's favorite state, swaps the heart icon and reloads the favourites grid
 * list.
 */
public class FavLikeClickListener implements View.OnClickListener {
    public final com.belvilix.allvideostatus.activity.favtiktok.StatusAdapter holder;
    public final List list;
    public final int position;
    public final com.belvilix.allvideostatus.activity.favtiktok.StatusAdapter.StatusViewHolder item;

    public FavLikeClickListener(com.belvilix.allvideostatus.activity.favtiktok.StatusAdapter holder, List list, int position, com.belvilix.allvideostatus.activity.favtiktok.StatusAdapter.StatusViewHolder item) {
        this.holder = holder;
        this.list = list;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        AdManager.getInstance(holder.outer).showInterstitialAd(holder.outer);

        if (favtiktok.getFavorites(holder.outer).isFavorite(((ShareData) list.get(position)).title)) {
            item.likeAnimation.setVisibility(View.VISIBLE);
            Animation anim = AnimationUtils.loadAnimation(holder.outer, R.anim.zoom_out);
            item.likeAnimation.startAnimation(anim);
            // HideLikeAnimRunnable sets the overlay back to GONE 900 ms later; without it the
            // overlay would stay VISIBLE on the row.
            new Handler().postDelayed(new HideLikeAnimRunnable(this), 900L);
            // The orientation becomes a string through an empty append, the same form loadVideos
            // gets below, so orientation 3 gives "3" in both places.
            favtiktok.getNetworkHelper(holder.outer).saveFavorite(
                    favtiktok.getFavorites(holder.outer), list, position,
                    new StringBuilder().append(holder.outer.orientation).append("").toString());
            item.favoriteButton.setImageDrawable(holder.outer.getResources().getDrawable(R.drawable.like2_tiktok));
            try {
                // If the reload throws, the method returns at once, so adapter.items keeps its old
                // value and the notify step below is skipped.
                app.anim.SubCategoryFragment.adapter.items = favtiktok.getFavorites(holder.outer)
                        .loadVideos(holder.outer.orientation + "");
            } catch (Exception ex) {
                return;
            }
        } else {
            favtiktok.getFavorites(holder.outer).removeFavorite(((ShareData) list.get(position)).title);
            item.favoriteButton.setImageDrawable(holder.outer.getResources().getDrawable(R.drawable.like_tiktok));
            try {
                app.anim.SubCategoryFragment.adapter.items = favtiktok.getFavorites(holder.outer)
                        .loadVideos(holder.outer.orientation + "");
            } catch (Exception ex) {
                return;
            }
        }
        // Tell the shown list that its data changed
        try {
            // Any exception here is ignored, because the favorites change has already been written
            // by this point.
            app.anim.SubCategoryFragment.adapter.mObservable.notifyChanged();
        } catch (Exception ex) {
        }
    }
}
