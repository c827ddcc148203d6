/*
 * Continues the share flow after an interstitial ad closes. It restarts the clicked item's paused
 * video and hides its play button. If the network is available, it sets the share target and asks
 * for storage permission with a CatDownloadPermissionCallback; otherwise it shows a no-connection
 * message. Last, it puts a new ad in the shared acthome.interstitialAd and starts loading it, so
 * the next click finds a fresh ad.
 */
package app.listeners;

import android.view.View;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.activity.cattiktok;

import app.core.NetworkUtils;

public class CatInterstitialListener extends AbstractAdListener {
    public final ShareClickListener holder;

    public CatInterstitialListener(ShareClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (this.holder.holder.videoView != null) {
            this.holder.holder.playButton.setVisibility(View.GONE);
            this.holder.holder.videoView.start();
        }
        if (NetworkUtils.isNetworkAvailable(this.holder.outer.activity)) {
            cattiktok.setShareTarget(this.holder.outer.activity, "whatsappwwww");
            cattiktok.requestStoragePermission(this.holder.outer.activity, new CatDownloadPermissionCallback(this));
        } else {
            this.holder.outer.activity.showMessage(R.drawable.tv_background, R.string.internet_connection);
        }
        acthome.interstitialAd = new InterstitialAd(this.holder.outer.activity, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        acthome.interstitialAd.loadAd();
    }
}
