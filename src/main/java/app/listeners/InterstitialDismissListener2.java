/*
 * Ad listener attached by InterstitialShowClickListener; when the interstitial closes it resumes
 * the item's video, opens the chosen video and loads the next interstitial.
 */
package app.listeners;

import android.view.View;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.activity.cattiktok;

import support.outline.AdLoader;

// Interstitial dismiss callback that reloads the next interstitial (category tiktok variant)
public class InterstitialDismissListener2 extends AbstractAdListener {
    public final InterstitialShowClickListener clickListener;

    public InterstitialDismissListener2(InterstitialShowClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Restarts the playback that was paused before the ad and hides the play button again.
        if (clickListener.holder.videoView != null) {
            clickListener.holder.playButton.setVisibility(View.GONE);
            clickListener.holder.videoView.start();
        }
        cattiktok.showVideo(clickListener.listHolder.activity, clickListener.index);
        // Replacing the shared ad here lets the next click find a fresh one.
        acthome.interstitialAd = AdLoader.loadInterstitial(clickListener.listHolder.activity, "YOUR_PLACEMENT_ID");
    }
}
