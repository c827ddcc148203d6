/*
 * Handles a tap on a status row's WhatsApp share, putting acthome's shared interstitial in front
 * when it is loaded. With a loaded ad it shows a non-cancelable wait dialog, pauses the row's
 * video and hands the share step to AdDismissedListener, which runs once the ad is closed. With no
 * ad it shares at once.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.activity.acttiktok;
import com.belvilix.allvideostatus.activity.acttiktok.StatusAdapter;
import support.outline.AdLoader;
import app.model.ShareData;

import java.util.List;

public class AdOrInstallClick implements View.OnClickListener {
    public final StatusAdapter.StatusViewHolder holder;
    public final List items;
    public final int position;
    public final StatusAdapter outer;

    public AdOrInstallClick(StatusAdapter outer, StatusAdapter.StatusViewHolder holder, List items, int position) {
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
            // After 1500 ms, DismissProgressRunnable closes this dialog and calls show() on the
            // same interstitial.
            new Handler().postDelayed(
                    new DismissProgressRunnable(this, dialog), 1500);

            if (holder.videoView.isPlaying()) {
                holder.playButton.setVisibility(View.VISIBLE);
                holder.videoView.pause();
            }

            // The listener is set in the same click, before the delayed runnable can run on this
            // thread's looper, so it is in place when the ad appears.
            acthome.interstitialAd.setAdListener(new AdDismissedListener(this));
        } else {
            // Without a loaded ad, the share runs directly and a new interstitial load starts for
            // the next tap.
            if (outer.activity.isWhatsAppInstalled(outer.activity)) {
                acttiktok.setTargetApp(outer.activity, "whatsapp");
                outer.activity.new VideoDownloadTask()
                        .execute(((ShareData) items.get(position)).thumbnail, ((ShareData) items.get(position)).title, "whatsapp");
            } else {
                outer.activity.showToast(R.drawable.tv_background, R.string.please_install_whatsapp);
            }
            acthome.interstitialAd = AdLoader.loadInterstitial(outer.activity, "YOUR_PLACEMENT_ID");
        }
    }
}
