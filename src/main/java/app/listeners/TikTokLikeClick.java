/*
 * Handles the save button for one video in acttiktok's list, gated on the shared interstitial. If
 * acthome.interstitialAd is loaded, it shows a non-cancelable progress dialog, pauses the video
 * and attaches an InterstitialDismissListener built from this click. It also posts a
 * LoadingDialogDismisser 1500 ms later. Otherwise it checks the network: with a connection, it
 * sets the target app and requests storage permission with a SavePermissionCallback; without one,
 * it shows a toast. On that path it always replaces acthome.interstitialAd.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.activity.acttiktok;

import java.util.List;

import app.core.NetworkUtils;
import app.model.ShareData;

public class TikTokLikeClick implements View.OnClickListener {

    public final com.belvilix.allvideostatus.activity.acttiktok.StatusAdapter owner;
    public final com.belvilix.allvideostatus.activity.acttiktok.StatusAdapter.StatusViewHolder holder;
    public final List<ShareData> list;
    /**
     * This is stored with owner, holder and list so the callbacks built from this click can reach
     * the chosen entry and its views.
     */
    public final int position;

    public TikTokLikeClick(com.belvilix.allvideostatus.activity.acttiktok.StatusAdapter adapter, com.belvilix.allvideostatus.activity.acttiktok.StatusAdapter.StatusViewHolder holder, List<ShareData> list, int position) {
        this.owner = adapter;
        this.holder = holder;
        this.list = list;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // A null ad and an unloaded ad both take the direct path.
        if (acthome.interstitialAd != null && acthome.interstitialAd.isAdLoaded()) {

            final ProgressDialog pdg = new ProgressDialog(owner.activity);
            pdg.setMessage("Please Wait Ad Is Loading.");
            pdg.setCancelable(false);
            pdg.setIndeterminate(true);
            pdg.show();

            Handler cancelHandler = new Handler();
            cancelHandler.postDelayed(new LoadingDialogDismisser(this, pdg), 1500);

            // Only a playing video is paused, and its play button is made visible to match.
            if (holder.videoView.isPlaying()) {
                holder.playButton.setVisibility(View.VISIBLE);
                holder.videoView.pause();
            }

            // The posted dismisser cannot run until this click handler returns, so this listener
            // is in place first.
            acthome.interstitialAd.setAdListener(new InterstitialDismissListener(this));

        } else {

            if (NetworkUtils.isNetworkAvailable(owner.activity)) {
                acttiktok.setTargetApp(owner.activity, "whatsappwwww");
                acttiktok.requestStoragePermissionFor(owner.activity, new SavePermissionCallback(this));
            } else {
                owner.activity.showToast(R.drawable.tv_background, R.string.internet_connection);
            }

            acthome.interstitialAd = c.a.a.a.a_2.a(owner.activity, "YOUR_PLACEMENT_ID");

        }

    }
}
