/*
 * Once the interstitial shown for a favorites item is closed, resumes that item's video, starts
 * the download the click asked for, and begins loading the next interstitial into acthome's shared
 * field.
 */
package app.listeners;

import android.view.View;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.activity.favtiktok;

import support.outline.AdLoader;

public class FavInterstitialDismissListener extends AbstractAdListener {

    public final AdClickListener holder;

    public FavInterstitialDismissListener(AdClickListener clickListener) {
        super();
        this.holder = clickListener;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (this.holder.holder.videoView != null) {
            this.holder.holder.playButton.setVisibility(View.GONE);
            this.holder.holder.videoView.start();
        }
        favtiktok.startDownloadAt(this.holder.owner.activity, this.holder.position);
        // Replacing the shared ad here lets the next AdClickListener click find a fresh ad. If
        // that ad is not loaded yet, the click downloads directly.
        acthome.interstitialAd = AdLoader.loadInterstitial(this.holder.owner.activity, "YOUR_PLACEMENT_ID");
    }
}
