/*
 * Handles the share button of a cattiktok row and shows the shared interstitial before the share
 * when one is loaded. With a loaded ad, it shows a wait dialog that cannot be cancelled, posts
 * DismissAdLoadingDialogTask for 1500 ms later, pauses a playing video, and registers
 * CatInterstitialListener for the rest. Otherwise it checks the network, sets the share target,
 * and asks for permission through cattiktok.requestPermission with StoragePermissionCallback2,
 * which starts the download when permission is granted.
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

import app.core.NetworkUtils;

public class ShareClickListener implements View.OnClickListener {
    public final com.belvilix.allvideostatus.activity.cattiktok.CatTiktokHolder outer;
    public final com.belvilix.allvideostatus.activity.cattiktok.CatTiktokHolder.CatTiktokItemHolder holder;
    public final List items;
    public final int position;

    public ShareClickListener(com.belvilix.allvideostatus.activity.cattiktok.CatTiktokHolder outer, com.belvilix.allvideostatus.activity.cattiktok.CatTiktokHolder.CatTiktokItemHolder holder, List items, int position) {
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
            new Handler().postDelayed(new DismissAdLoadingDialogTask(this, pdLoading), 1500);
            if (holder.videoView.isPlaying()) {
                holder.playButton.setVisibility(View.VISIBLE);
                holder.videoView.pause();
            }
            acthome.interstitialAd.setAdListener(new CatInterstitialListener(this));
        } else{
            if (NetworkUtils.isNetworkAvailable(outer.activity)) {
                // The share target string is passed exactly as written. StoragePermissionCallback2
                // passes only thumbnail and title on to its task.
                cattiktok.setShareApp(outer.activity, "whatsappwwww");

                cattiktok.requestPermission(outer.activity, new StoragePermissionCallback2(this));
            } else {
                outer.activity.showToast(R.drawable.tv_background, R.string.internet_connection);
            }
            // The ad is replaced and reloaded whether or not the share went ahead, so the next tap
            // may find a loaded ad.
            acthome.interstitialAd = new InterstitialAd(outer.activity, "YOUR_PLACEMENT_ID");
            acthome.interstitialAd.loadAd();
        }
    }
}
