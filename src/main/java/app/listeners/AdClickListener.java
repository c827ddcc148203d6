/*
 * Handles a click on a favorites item. If no interstitial is loaded, the download starts at once
 * and a new ad starts loading. Otherwise a wait dialog is shown, a playing video is paused, and a
 * listener is set so the download starts once the ad is dismissed. InterstitialLoadingDismisser
 * closes the dialog and shows the ad 1.5 s later.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.activity.favtiktok;

import support.outline.AdLoader;

public class AdClickListener implements View.OnClickListener {

    public final com.belvilix.allvideostatus.activity.favtiktok.StatusAdapter owner;

    public final com.belvilix.allvideostatus.activity.favtiktok.StatusAdapter.StatusViewHolder holder;

    public final int position;

    public AdClickListener(com.belvilix.allvideostatus.activity.favtiktok.StatusAdapter adapter, com.belvilix.allvideostatus.activity.favtiktok.StatusAdapter.StatusViewHolder viewHolder, int i) {
        this.owner = adapter;
        this.holder = viewHolder;
        this.position = i;
    }

    @Override
    public void onClick(View view) {

        // A null or not-yet-loaded ad means no wait. The download starts now, and a fresh
        // interstitial load begins so a later click may show one.
        if (acthome.interstitialAd == null || !acthome.interstitialAd.isAdLoaded()) {

            favtiktok.startDownloadAt(this.owner.activity, this.position);
            acthome.interstitialAd = AdLoader.loadInterstitial(this.owner.activity, "YOUR_PLACEMENT_ID");
            return;
        }
        // The dialog cannot be cancelled, so it stays up until InterstitialLoadingDismisser closes
        // it 1500 ms later.
        ProgressDialog progressDialog = new ProgressDialog(this.owner.activity);
        progressDialog.setMessage("Please Wait Ad Is Loading.");
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.show();
        new Handler().postDelayed(new InterstitialLoadingDismisser(this, progressDialog), 1500);

        // Pausing shows the play button, the state that FavInterstitialDismissListener undoes when
        // it restarts the video.
        if (this.holder.videoView.isPlaying()) {
            this.holder.playButton.setVisibility(View.VISIBLE);
            this.holder.videoView.pause();
        }
        // The listener is attached during this click, before the delayed show, so dismissing the
        // ad leads to the download.
        acthome.interstitialAd.setAdListener(new FavInterstitialDismissListener(this));


    }
}
