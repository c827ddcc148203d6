/*
 * Handles the share-to-WhatsApp button of a poptiktok video row and shows the shared interstitial
 * first when one is ready. If acthome.interstitialAd is loaded, it shows a wait dialog that cannot
 * be cancelled, posts AdReadyRunnable to dismiss the dialog and show the ad after 1500 ms, pauses
 * the row's video, and registers InterstitialDismissListener3, which does the share once the ad is
 * closed. Otherwise it shares at once and starts loading a new interstitial for the next tap.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import com.facebook.ads.InterstitialAd;
import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.activity.poptiktok;

import java.util.List;

import app.model.ShareData;

public class DownloadClickListener2 implements View.OnClickListener {
    public final poptiktok.VideoAdapter outer;
    public final poptiktok.VideoAdapter.VideoViewHolder holder;
    public final List items;
    public final int position;

    public DownloadClickListener2(poptiktok.VideoAdapter outer, poptiktok.VideoAdapter.VideoViewHolder holder, List items, int position) {
        this.outer = outer;
        this.holder = holder;
        this.items = items;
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
            // The 1500 ms delay keeps the wait dialog up before AdReadyRunnable replaces it with
            // the ad.
            new Handler().postDelayed(new AdReadyRunnable(this, pdLoading), 1500);
            if (holder.videoView.isPlaying()) {
                holder.playButton.setVisibility(View.VISIBLE);
                holder.videoView.pause();
            }
            acthome.interstitialAd.setAdListener(new InterstitialDismissListener3(this));
        } else{
            if (outer.activity.isWhatsAppInstalled(outer.activity)) {
                poptiktok.setShareApp(outer.activity,"whatsapp");

                // The third argument names the target app for DownloadShareTask. items must hold a
                // ShareData at position, or the cast fails.
                outer.activity.new DownloadShareTask().execute(((ShareData) items.get(position)).thumbnail, ((ShareData) items.get(position)).title, "whatsapp");
            } else {
                outer.activity.showToast(R.drawable.tv_background, R.string.please_install_whatsapp);
            }
            // A fresh ad object replaces the shared one, so a later click can find it loaded.
            acthome.interstitialAd = new InterstitialAd(outer.activity, "YOUR_PLACEMENT_ID");
            acthome.interstitialAd.loadAd();
        }
    }
}
