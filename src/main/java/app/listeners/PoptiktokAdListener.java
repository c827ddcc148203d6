/*
 * Runs when an interstitial shown from a PopTikTok item is closed. It resumes that item's video if
 * there is one. It then starts the share flow behind a permission request or, when offline, shows
 * a no-connection toast.
 */
package app.listeners;

import android.view.View;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.activity.poptiktok;

import app.core.NetworkUtils;
import support.outline.AdLoader;

public class PoptiktokAdListener extends AbstractAdListener {
    public final PopTikTokLikeAdClick host;

    public PoptiktokAdListener(PopTikTokLikeAdClick ad) {
        this.host = ad;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        poptiktok.VideoAdapter.VideoViewHolder h = host.holder;
        if (h.videoView != null) {
            poptiktok.VideoAdapter.VideoViewHolder h2 = host.holder;
            h2.playButton.setVisibility(View.GONE);
            host.holder.videoView.start();
        }
        // Both setShareApp and the permission request run only when a network is available; the
        // permission callback wraps this listener.
        if (NetworkUtils.isNetworkAvailable(host.outer.activity)) {
            poptiktok.setShareApp(host.outer.activity, "whatsappwwww");
            poptiktok.requestPermission(host.outer.activity, new DownloadPermissionCallback3(this));
        } else {
            host.outer.activity.showToast(R.drawable.tv_background, R.string.internet_connection);
        }
        // Loads the next interstitial into the static acthome.interstitialAd on every dismissal,
        // whether or not the share flow started.
        acthome.interstitialAd = AdLoader.loadInterstitial(host.outer.activity, "YOUR_INTERSTITIAL_PLACEMENT_ID");
    }
}
