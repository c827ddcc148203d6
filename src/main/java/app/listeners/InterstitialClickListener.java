/*
 * Handles the download button of a poptiktok video row and shows the shared interstitial first
 * when one is loaded. In that case it shows a wait dialog that cannot be cancelled, posts
 * DismissAdLoadingDialogRunnable for 1500 ms later, pauses a playing video, and passes control to
 * PopInterstitialListener. With no loaded ad, it calls poptiktok.startDownload for the position
 * straight away and starts loading a new interstitial.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import com.facebook.ads.InterstitialAd;
import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.activity.poptiktok;

public class InterstitialClickListener implements View.OnClickListener {
    public final poptiktok.VideoAdapter outer;
    public final poptiktok.VideoAdapter.VideoViewHolder holder;
    public final int position;

    public InterstitialClickListener(poptiktok.VideoAdapter outer, poptiktok.VideoAdapter.VideoViewHolder holder, int position) {
        this.outer = outer;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if(acthome.interstitialAd != null
                && acthome.interstitialAd.isAdLoaded()){
            final ProgressDialog pdLoading = new ProgressDialog(outer.activity);
            pdLoading.setMessage("Please Wait Ad Is Loading.");
            pdLoading.setCancelable(false);
            pdLoading.setIndeterminate(true);
            pdLoading.show();
            new Handler().postDelayed(new DismissAdLoadingDialogRunnable(this, pdLoading), 1500);
            // Pausing also shows the play button, so the row looks paused while the ad is up.
            if (holder.videoView.isPlaying()) {
                holder.playButton.setVisibility(View.VISIBLE);
                holder.videoView.pause();
            }
            acthome.interstitialAd.setAdListener(new PopInterstitialListener(this));
        } else{
            poptiktok.startDownload(outer.activity, position);
            // Replacing and reloading the shared ad lets the next tap take the ad path.
            acthome.interstitialAd = new InterstitialAd(outer.activity, "YOUR_PLACEMENT_ID");
            acthome.interstitialAd.loadAd();
        }
    }
}
