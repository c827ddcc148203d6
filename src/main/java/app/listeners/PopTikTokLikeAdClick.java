/*
 * Handles a tap on a poptiktok row, putting acthome's shared interstitial in front when it is
 * loaded. With a loaded ad it shows a non-cancelable wait dialog, pauses the row's video and sets
 * a PoptiktokAdListener; DismissDialogAndShowAdRunnable runs 1500 ms later. Otherwise, if the
 * network is available, it sets the share app and requests permission, continuing in
 * StoragePermissionListener; if not, it shows a no-connection toast.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.activity.poptiktok;

import app.core.NetworkUtils;
import support.outline.AdLoader;

import java.util.List;

public class PopTikTokLikeAdClick implements View.OnClickListener {
    public final List items;
    public final int position;
    public final poptiktok.VideoAdapter.VideoViewHolder holder;
    public final poptiktok.VideoAdapter outer;

    public PopTikTokLikeAdClick(poptiktok.VideoAdapter outer, poptiktok.VideoAdapter.VideoViewHolder holder, List items, int position) {
        this.outer = outer;
        this.holder = holder;
        this.items = items;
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
                    new DismissDialogAndShowAdRunnable(this, dialog), 1500);

            if (holder.videoView.isPlaying()) {
                holder.playButton.setVisibility(View.VISIBLE);
                holder.videoView.pause();
            }

            // The listener is set in the same click as the posted runnable, so it is attached
            // before the ad is shown on this looper.
            acthome.interstitialAd.setAdListener(new PoptiktokAdListener(this));
        } else {
            if (NetworkUtils.isNetworkAvailable(outer.activity)) {
                poptiktok.setShareApp(outer.activity, "whatsappwwww");
                poptiktok.requestPermission(outer.activity, new StoragePermissionListener(this));
            } else {
                outer.activity.showToast(R.drawable.tv_background, R.string.internet_connection);
            }
            // A new interstitial load starts whether or not the network check passed, replacing
            // the ad reference in acthome.
            acthome.interstitialAd = AdLoader.loadInterstitial(outer.activity, "YOUR_PLACEMENT_ID");
        }
    }
}
