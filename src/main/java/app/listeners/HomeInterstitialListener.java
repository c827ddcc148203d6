/*
 * Finishes the share that DownloadClickListener started, once its interstitial ad is closed. It
 * restarts the paused video. If isWhatsappInstalled is true, it sets the share target and runs
 * DownloadDialogHolder with the item's thumbnail, title and "whatsapp"; otherwise it shows the
 * install message. Whatever the outcome, it then stores a new interstitial in
 * acthome.interstitialAd and loads it.
 */
package app.listeners;

import android.view.View;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.activity.cattiktok;

import app.model.ShareData;

public class HomeInterstitialListener extends AbstractAdListener {
    public final DownloadClickListener parent;

    public HomeInterstitialListener(DownloadClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The play button hidden here was made visible when the click paused the video.
        if (parent.viewHolder.videoView != null) {
            parent.viewHolder.playButton.setVisibility(View.GONE);
            parent.viewHolder.videoView.start();
        }
        if (parent.holder.activity.isWhatsappInstalled(parent.holder.activity)) {
            cattiktok.setShareTarget(parent.holder.activity, "whatsapp");
            parent.holder.activity.new DownloadDialogHolder(null).execute(new String[]{((ShareData) parent.items.get(parent.index)).thumbnail, ((ShareData) parent.items.get(parent.index)).title, "whatsapp"});
        } else {
            parent.holder.activity.showMessage(R.drawable.tv_background, R.string.please_install_whatsapp);
        }
        acthome.interstitialAd = new InterstitialAd(parent.holder.activity, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        acthome.interstitialAd.loadAd();
    }
}
