/*
 * Completes a WhatsApp share from the favorites list once the interstitial started by
 * FavWhatsappClick is dismissed. It resumes the paused video and shares the entry if WhatsApp is
 * installed. It then replaces acthome.interstitialAd for the next click.
 */
package app.listeners;

import android.view.View;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.activity.favtiktok;

public class FavWhatsappAdListener extends AbstractAdListener {

    /**
     * Supplies the adapter, holder, list and position captured when the share button was clicked.
     */
    public final FavWhatsappClick parent;

    public FavWhatsappAdListener(FavWhatsappClick whatsappClick) {
        this.parent = whatsappClick;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

        // Restarts the video that FavWhatsappClick paused before the ad, and hides the play button
        // it showed; holders without a video view are skipped.
        if (parent.holder.videoView != null) {
            parent.holder.playButton.setVisibility(View.GONE);
            parent.holder.videoView.start();
        }

        // Without WhatsApp only a toast appears. Otherwise VideoDownloadTask gets the thumbnail, the title
        // and "whatsapp".
        if (parent.owner.activity.isWhatsAppInstalled(parent.owner.activity)) {
            favtiktok.setTargetApp(parent.owner.activity, "whatsapp");
            parent.owner.activity.new VideoDownloadTask(null).execute(parent.list.get(parent.position).thumbnail, parent.list.get(parent.position).title, "whatsapp");
        } else {
            parent.owner.activity.showToast(R.drawable.tv_background, R.string.please_install_whatsapp);
        }

        // Runs on both branches, so the next click reads the value returned here.
        acthome.interstitialAd = c.a.a.a.a_2.a(parent.owner.activity, "YOUR_PLACEMENT_ID");

    }

}
