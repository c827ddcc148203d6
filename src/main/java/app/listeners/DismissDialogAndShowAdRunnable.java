/*
 * Delayed task for PopTikTokLikeAdClick. It takes the wait dialog off screen if it is visible,
 * then shows acthome's shared interstitial.
 */
package app.listeners;

import android.app.ProgressDialog;

import com.belvilix.allvideostatus.activity.acthome;

public class DismissDialogAndShowAdRunnable implements Runnable {

    public final ProgressDialog dialog;

    public DismissDialogAndShowAdRunnable(PopTikTokLikeAdClick popTikTokLikeAdClick, ProgressDialog pdLoading) {
        this.dialog = pdLoading;
    }

    @Override
    public void run() {
        if (dialog.isShowing() && dialog != null) {
            try {
                // A failed dismiss is ignored, so the ad still appears.
                dialog.dismiss();
            } catch (Exception e) {
                // Ignore
            }
        }
        acthome.interstitialAd.show();
    }
}
