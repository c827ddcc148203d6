/*
 * Continues the poptiktok download once the interstitial ad closes. It restarts the item's video
 * and hides its play button, calls poptiktok.startDownload for the holder's position, then
 * replaces acthome.interstitialAd with a new ad and starts loading it for the next click.
 */
package app.listeners;

import android.view.View;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.activity.poptiktok;

public class PopInterstitialListener extends AbstractAdListener {
    public final InterstitialClickListener holder;

    public PopInterstitialListener(InterstitialClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (this.holder.holder.videoView != null) {
            this.holder.holder.playButton.setVisibility(View.GONE);
            this.holder.holder.videoView.start();
        }
        poptiktok.startDownload(this.holder.outer.activity, this.holder.position);
        acthome.interstitialAd = new InterstitialAd(this.holder.outer.activity, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        acthome.interstitialAd.loadAd();
    }
}
