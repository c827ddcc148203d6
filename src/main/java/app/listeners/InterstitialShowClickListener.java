/*
 * Click handler for a cattiktok list item. With a loaded shared interstitial it shows a wait
 * dialog, pauses the item's video and attaches InterstitialDismissListener2, which shows the video
 * after the ad closes; otherwise it shows the video at once and starts loading an interstitial.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.activity.cattiktok;

import support.outline.AdLoader;

// Click listener showing an interstitial ad before displaying the category TikTok video
public class InterstitialShowClickListener implements View.OnClickListener {
    public final com.belvilix.allvideostatus.activity.cattiktok.CatTiktokHolder listHolder;
    public final com.belvilix.allvideostatus.activity.cattiktok.CatTiktokHolder.CatTiktokItemHolder holder;
    public final int index;

    public InterstitialShowClickListener(com.belvilix.allvideostatus.activity.cattiktok.CatTiktokHolder listholder, com.belvilix.allvideostatus.activity.cattiktok.CatTiktokHolder.CatTiktokItemHolder itemholder, int itemindex) {
        this.listHolder = listholder;
        this.holder = itemholder;
        this.index = itemindex;
    }

    @Override
    public void onClick(View v) {
        if (acthome.interstitialAd != null && acthome.interstitialAd.isAdLoaded()) {
            ProgressDialog progressDialog = new ProgressDialog(listHolder.activity);
            progressDialog.setMessage("Please Wait Ad Is Loading.");
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(true);
            progressDialog.show();
            // After 1500 ms DismissDialogTask closes the dialog and shows the ad.
            new Handler().postDelayed(new DismissDialogTask(this, progressDialog), 1500L);
            if (holder.videoView.isPlaying()) {
                holder.playButton.setVisibility(View.VISIBLE);
                holder.videoView.pause();
            }
            // Set now, before the delayed show runs, so the dismissal is caught.
            acthome.interstitialAd.setAdListener(new InterstitialDismissListener2(this));
            return;
        }
        // No ad ready: the video opens directly and a new ad load starts for a later click.
        cattiktok.showVideo(listHolder.activity, index);
        acthome.interstitialAd = AdLoader.loadInterstitial(listHolder.activity, "YOUR_PLACEMENT_ID");
    }
}
