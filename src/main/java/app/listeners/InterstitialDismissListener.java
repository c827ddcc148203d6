/*
 * Once the interstitial tied to a TikTokLikeClick is closed, resumes that item's video. With a
 * network connection it requests storage permission, so StoragePermissionCallback can save the
 * item; without one it shows a no-connection toast. Either way, a new interstitial is loaded into
 * acthome's shared field.
 */
package app.listeners;

import android.view.View;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.activity.acttiktok;

import app.core.NetworkUtils;
import support.outline.AdLoader;

public class InterstitialDismissListener extends AbstractAdListener {

    public final TikTokLikeClick holder;

    public InterstitialDismissListener(TikTokLikeClick clickListener) {
        super();
        this.holder = clickListener;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (this.holder.holder.videoView != null) {
            this.holder.holder.playButton.setVisibility(View.GONE);
            this.holder.holder.videoView.start();
        }
        if (NetworkUtils.isNetworkAvailable(this.holder.owner.activity)) {
            // The fixed target string is stored on the activity before the permission request, so
            // it is already set when the grant callback runs.
            acttiktok.setTargetApp(this.holder.owner.activity, "whatsappwwww");
            acttiktok.requestStoragePermissionFor(this.holder.owner.activity, new StoragePermissionCallback(this));
        } else {
            this.holder.owner.activity.showToast(R.drawable.tv_background, R.string.internet_connection);
        }
        acthome.interstitialAd = AdLoader.loadInterstitial(this.holder.owner.activity, "YOUR_PLACEMENT_ID");
    }
}
