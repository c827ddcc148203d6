/*
 * Handles a share-to-WhatsApp click for one favorites entry. If acthome.interstitialAd is loaded,
 * it shows a non-cancelable progress dialog, pauses the video and attaches a
 * FavWhatsappAdListener. It also posts a FavDialogDismisser 1500 ms later to show the ad, and the
 * share then happens when the ad is dismissed. With no loaded ad, the share runs at once and
 * acthome.interstitialAd is replaced immediately.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.activity.favtiktok;

import java.util.List;

import app.model.ShareData;

public class FavWhatsappClick implements View.OnClickListener {

    /**
     * owner.activity is used for the progress dialog, toasts, the WhatsApp check and the download
     * task.
     */
    public final com.belvilix.allvideostatus.activity.favtiktok.StatusAdapter owner;
    public final com.belvilix.allvideostatus.activity.favtiktok.StatusAdapter.StatusViewHolder holder;
    public final List<ShareData> list;
    /**
     * This indexes list for the entry to share, and it is read when the share runs, which may be
     * after the ad closes.
     */
    public final int position;

    public FavWhatsappClick(com.belvilix.allvideostatus.activity.favtiktok.StatusAdapter adapter, com.belvilix.allvideostatus.activity.favtiktok.StatusAdapter.StatusViewHolder holder, List<ShareData> list, int position) {
        this.owner = adapter;
        this.holder = holder;
        this.list = list;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // Both checks are needed: a null ad and one not yet loaded both take the immediate-share
        // branch.
        if (acthome.interstitialAd != null && acthome.interstitialAd.isAdLoaded()) {

            final ProgressDialog pdg = new ProgressDialog(owner.activity);
            pdg.setMessage("Please Wait Ad Is Loading.");
            // The dialog is non-cancelable, so the user cannot close it during the 1500 ms before
            // FavDialogDismisser dismisses it.
            pdg.setCancelable(false);
            pdg.setIndeterminate(true);
            pdg.show();

            Handler cancelHandler = new Handler();
            cancelHandler.postDelayed(new FavDialogDismisser(this, pdg), 1500);

            // Only a playing video is paused, with its play button made visible;
            // FavWhatsappAdListener reverses both after the ad.
            if (holder.videoView.isPlaying()) {
                holder.playButton.setVisibility(View.VISIBLE);
                holder.videoView.pause();
            }

            // The ad is shown later by a task posted on this thread's Handler, which cannot run
            // until onClick returns, so this listener is attached first.
            acthome.interstitialAd.setAdListener(new FavWhatsappAdListener(this));

        } else {

            // Without WhatsApp only a toast appears. Otherwise VideoDownloadTask gets the thumbnail, the
            // title and "whatsapp".
            if (owner.activity.isWhatsAppInstalled(owner.activity)) {
                favtiktok.setTargetApp(owner.activity, "whatsapp");
                owner.activity.new VideoDownloadTask(null).execute(list.get(position).thumbnail, list.get(position).title, "whatsapp");
            } else {
                owner.activity.showToast(R.drawable.tv_background, R.string.please_install_whatsapp);
            }

            // Only this branch replaces the ad here; on the ad branch, FavWhatsappAdListener does
            // it after dismissal.
            acthome.interstitialAd = c.a.a.a.a_2.a(owner.activity, "YOUR_PLACEMENT_ID");

        }
    }
}
