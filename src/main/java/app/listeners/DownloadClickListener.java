/*
 * Click handler for the share button of an item in cattiktok's list. With no loaded interstitial,
 * it shares at once: it checks isWhatsappInstalled, sets the share target, runs
 * DownloadDialogHolder with the item's thumbnail, title and "whatsapp", then starts loading a new
 * ad. With a loaded ad, it shows a please-wait dialog, pauses the item's video and registers
 * HomeInterstitialListener, which repeats the share once the ad closes.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import com.facebook.ads.InterstitialAd;
import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.activity.cattiktok;

import java.util.List;

import app.model.ShareData;

public class DownloadClickListener implements View.OnClickListener {
    public final com.belvilix.allvideostatus.activity.cattiktok.CatTiktokHolder holder;
    public final com.belvilix.allvideostatus.activity.cattiktok.CatTiktokHolder.CatTiktokItemHolder viewHolder;
    public final List items;
    /**
     * Position in items; the list entry is read only when the share actually runs.
     */
    public final int index;

    public DownloadClickListener(com.belvilix.allvideostatus.activity.cattiktok.CatTiktokHolder holder, com.belvilix.allvideostatus.activity.cattiktok.CatTiktokHolder.CatTiktokItemHolder viewHolder, List items, int index) {
        this.holder = holder;
        this.viewHolder = viewHolder;
        this.items = items;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // A null or not-yet-loaded ad skips the ad path, so the click never waits on ad loading.
        if (acthome.interstitialAd == null || !acthome.interstitialAd.isAdLoaded()) {
            if (holder.activity.isWhatsappInstalled(holder.activity)) {
                cattiktok.setShareTarget(holder.activity, "whatsapp");
                holder.activity.new DownloadDialogHolder(null).execute(new String[]{((ShareData) this.items.get(this.index)).thumbnail, ((ShareData) this.items.get(this.index)).title, "whatsapp"});
            } else {
                holder.activity.showMessage(R.drawable.tv_background, R.string.please_install_whatsapp);
            }
            acthome.interstitialAd = new InterstitialAd(this.holder.activity, "YOUR_INTERSTITIAL_PLACEMENT_ID");
            acthome.interstitialAd.loadAd();
            return;
        }
        ProgressDialog dialog = new ProgressDialog(this.holder.activity);
        dialog.setMessage("Please Wait Ad Is Loading.");
        dialog.setCancelable(false);
        dialog.setIndeterminate(true);
        dialog.show();
        // Shows the ad after 1500 ms. Because the post runs only after onClick returns, the
        // HomeInterstitialListener set at the end of this method is already in place when the ad
        // appears.
        new Handler().postDelayed(new DismissAdLoadingDialog(this, dialog), 1500);
        // Pauses the video so it does not play behind the ad; HomeInterstitialListener restarts it
        // and hides the play button again.
        if (this.viewHolder.videoView.isPlaying()) {
            this.viewHolder.playButton.setVisibility(View.VISIBLE);
            this.viewHolder.videoView.pause();
        }
        acthome.interstitialAd.setAdListener(new HomeInterstitialListener(this));
    }
}
