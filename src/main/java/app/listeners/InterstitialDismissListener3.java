/*
 * Ad listener set by DownloadClickListener2 that finishes the WhatsApp share once the interstitial
 * is closed. It resumes the row's video. If WhatsApp is installed, it runs DownloadShareTask for
 * the ShareData at the stored position; otherwise it shows a toast. It then replaces
 * acthome.interstitialAd with a new ad that starts loading.
 */
package app.listeners;

import android.view.View;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.activity.poptiktok;

import app.model.ShareData;

public class InterstitialDismissListener3 extends AbstractAdListener {
    public final DownloadClickListener2 holder;

    public InterstitialDismissListener3(DownloadClickListener2 holder) {
        this.holder = holder;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Resumes the video that was paused before the ad and hides its play button again.
        if(holder.holder.videoView != null) {
            holder.holder.playButton.setVisibility(View.GONE);
            holder.holder.videoView.start();
        }
        if (holder.outer.activity.isWhatsAppInstalled(holder.outer.activity)) {
            poptiktok.setShareApp(holder.outer.activity,"whatsapp");

            holder.outer.activity.new DownloadShareTask().execute(((ShareData) holder.items.get(holder.position)).thumbnail, ((ShareData) holder.items.get(holder.position)).title, "whatsapp");
        } else {
            holder.outer.activity.showToast(R.drawable.tv_background, R.string.please_install_whatsapp);
        }
        acthome.interstitialAd = new InterstitialAd(holder.outer.activity, "YOUR_PLACEMENT_ID");
        acthome.interstitialAd.loadAd();
    }
}
