/*
 * Runs when an interstitial shown before a TikTok download is closed. It resumes the item's video
 * if the holder has one and starts the download for the clicked position. It then loads the next
 * interstitial into the static acthome.interstitialAd.
 */
package app.listeners;

import android.view.View;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.activity.acttiktok;

import support.outline.AdLoader;

public class TiktokAdListener extends AbstractAdListener {
    public final DownloadAdClick holder;

    public TiktokAdListener(DownloadAdClick holder) {
        this.holder = holder;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        acttiktok.StatusAdapter.StatusViewHolder viewHolder = holder.holder;
        if (viewHolder.videoView != null) {
            acttiktok.StatusAdapter.StatusViewHolder h = holder.holder;
            h.playButton.setVisibility(View.GONE);
            holder.holder.videoView.start();
        }
        DownloadAdClick click = holder;
        // The download starts on every dismissal; this method makes no network or permission
        // check.
        acttiktok.startDownload(click.outer.activity, click.position);
        acthome.interstitialAd = AdLoader.loadInterstitial(holder.outer.activity, "YOUR_INTERSTITIAL_PLACEMENT_ID");
    }
}
