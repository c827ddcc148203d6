/*
 * Finishes a favorites-list save after the interstitial closes. It first resumes the item's video.
 * If the network is up, it requests storage permission with a FavPermissionCallback; otherwise it
 * shows a no-connection toast. On both paths it then replaces acthome.interstitialAd.
 */
package app.listeners;

import android.view.View;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.activity.favtiktok;

import app.core.NetworkUtils;

public class FavInternetAdListener extends AbstractAdListener {

    /**
     * The FavAdGateListener's item, holder, list and position supply the video views, the activity
     * and the entry to save.
     */
    public final FavAdGateListener parent;

    public FavInternetAdListener(FavAdGateListener favAdGateListener) {
        this.parent = favAdGateListener;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

        // Playback resumes only when the item has a video view, and the play button is hidden so
        // it does not sit over the running video.
        if (parent.item.videoView != null) {
            parent.item.playButton.setVisibility(View.GONE);
            parent.item.videoView.start();
        }

        if (NetworkUtils.isNetworkAvailable(parent.holder.activity)) {
            favtiktok.setTargetApp(parent.holder.activity, "whatsappwwww");
            favtiktok.requestStoragePermissionFor(parent.holder.activity, new FavPermissionCallback(this));
        } else {
            parent.holder.activity.showToast(R.drawable.tv_background, R.string.internet_connection);
        }

        // This is reassigned on both branches, so the next click reads the value returned here
        // rather than the ad just dismissed.
        acthome.interstitialAd = c.a.a.a.a_2.a(parent.holder.activity, "YOUR_PLACEMENT_ID");

    }

}
