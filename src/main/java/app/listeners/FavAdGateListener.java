/*
 * Gates a save on a favourites row behind the shared interstitial in acthome.interstitialAd. When
 * an ad is loaded, it shows a non-cancelable wait dialog, pauses the row's video and installs
 * FavInternetAdListener on the ad, which handles what follows. Otherwise it saves directly: when
 * online it sets the target app and requests storage permission with FavSaveCallback, else it
 * shows a no-connection toast. It then starts loading a fresh interstitial for the next click.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import app.core.NetworkUtils;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.activity.favtiktok;

import support.outline.AdLoader;

import java.util.List;

public class FavAdGateListener implements View.OnClickListener {
    public final com.belvilix.allvideostatus.activity.favtiktok.StatusAdapter holder;
    public final com.belvilix.allvideostatus.activity.favtiktok.StatusAdapter.StatusViewHolder item;
    public final List<app.model.ShareData> list;
    public final int position;

    public FavAdGateListener(com.belvilix.allvideostatus.activity.favtiktok.StatusAdapter holder, com.belvilix.allvideostatus.activity.favtiktok.StatusAdapter.StatusViewHolder item, List list, int position) {
        this.holder = holder;
        this.item = item;
        this.list = list;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        if (acthome.interstitialAd != null && acthome.interstitialAd.isAdLoaded()) {
            final ProgressDialog progressDialog = new ProgressDialog(holder.outer);
            progressDialog.setMessage("Please Wait Ad Is Loading.");
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(true);
            progressDialog.show();
            // PrvDialogDismisser gets the wait dialog and runs 1500 ms later on the thread that
            // created this Handler, the UI thread in a click.
            new Handler().postDelayed(new PrvDialogDismisser(this, progressDialog), 1500L);
            // Pausing only when the video is playing keeps the play button in step with the
            // video's real state.
            if (item.videoView.isPlaying()) {
                item.playButton.setVisibility(View.VISIBLE);
                item.videoView.pause();
            }
            acthome.interstitialAd.setAdListener(new FavInternetAdListener(this));
        } else {
            // Ad not loaded - save directly
            if (NetworkUtils.isNetworkAvailable(holder.outer)) {
                favtiktok.setTargetApp(holder.outer, "whatsappwwww");
                favtiktok.requestStoragePermissionFor(holder.outer, new FavSaveCallback(this));
            } else {
                holder.outer.showToast(R.drawable.tv_background, R.string.internet_connection);
            }
            // This reload runs whether or not the network check passed, and it replaces the static
            // ad that was null or not yet loaded.
            acthome.interstitialAd = AdLoader.loadInterstitial(holder.outer, "YOUR_FB_PLACEMENT_ID");
        }
    }
}
