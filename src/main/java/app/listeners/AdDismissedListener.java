/*
 * Resumes a status row's video when the interstitial shown from AdOrInstallClick is closed. It
 * then starts the WhatsApp VideoDownloadTask for the row's thumbnail and title, or shows an
 * install-WhatsApp toast if WhatsApp is not installed. Finally it loads a fresh interstitial into
 * the static acthome slot.
 */
package app.listeners;

import android.view.View;

import com.facebook.ads.AbstractAdListener;
import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.activity.acttiktok;
import support.outline.AdLoader;
import app.model.ShareData;

public class AdDismissedListener extends AbstractAdListener {
    public final AdOrInstallClick source;

    @Override
    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
        if (source.holder.videoView != null) {
            source.holder.playButton.setVisibility(View.GONE);
            source.holder.videoView.start();
        }
        if (source.outer.activity.isWhatsAppInstalled(source.outer.activity)) {
            acttiktok.setTargetApp(source.outer.activity, "whatsapp");
            source.outer.activity.new VideoDownloadTask()
                    .execute(((ShareData) source.items.get(source.position)).thumbnail, ((ShareData) source.items.get(source.position)).title, "whatsapp");
        } else {
            source.outer.activity.showToast(R.drawable.tv_background, R.string.please_install_whatsapp);
        }
        // The ad that was just closed is replaced here, so the next share tap can find a loaded ad
        // in acthome again.
        acthome.interstitialAd = AdLoader.loadInterstitial(source.outer.activity, "YOUR_PLACEMENT_ID");
    }

    public AdDismissedListener(AdOrInstallClick source) {
        this.source = source;
    }
}
