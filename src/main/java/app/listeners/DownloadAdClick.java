/*
 * Handles a status row tap that calls acttiktok.startVideo for the row's position, putting
 * acthome's shared interstitial in front when it is loaded. With a loaded ad it shows a
 * non-cancelable wait dialog, pauses the row's video and sets a TiktokAdListener;
 * DismissDialogAndCloseAdRunnable runs 1500 ms later. With no ad it starts the video directly and
 * begins loading a new interstitial.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.activity.acttiktok;
import com.belvilix.allvideostatus.activity.acttiktok.StatusAdapter;
import support.outline.AdLoader;

public class DownloadAdClick implements View.OnClickListener {
    public final StatusAdapter.StatusViewHolder holder;
    public final int position;
    public final StatusAdapter outer;

    public DownloadAdClick(StatusAdapter outer, StatusAdapter.StatusViewHolder holder, int position) {
        this.outer = outer;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (acthome.interstitialAd != null && acthome.interstitialAd.isAdLoaded()) {
            final ProgressDialog dialog = new ProgressDialog(outer.activity);
            dialog.setMessage("Please Wait Ad Is Loading.");
            dialog.setCancelable(false);
            dialog.setIndeterminate(true);
            dialog.show();
            new Handler().postDelayed(
                    new DismissDialogAndCloseAdRunnable(this, dialog), 1500);

            if (holder.videoView.isPlaying()) {
                holder.playButton.setVisibility(View.VISIBLE);
                holder.videoView.pause();
            }

            // This listener is set in the same click as the posted runnable, so it is attached
            // before that runnable runs.
            acthome.interstitialAd.setAdListener(new TiktokAdListener(this));
        } else {
            acttiktok.startVideo(outer.activity, position);
            acthome.interstitialAd = AdLoader.loadInterstitial(outer.activity, "YOUR_PLACEMENT_ID");
        }
    }
}
